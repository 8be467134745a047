/*
 * Stacks the photo and a brush drawing layer in one RelativeLayout, with the photo centred and the
 * layer stretched to the photo's own bounds, so strokes cover the picture and not the empty space
 * around it.
 */
package com.lorrelix.photoeditor.library

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * The photo ([source]) with the drawing layer laid exactly over it; added text sits on top.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val source: ImageView = ImageView(context).apply {
        id = generateViewId()
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    internal val drawingView = BrushDrawingView(context)

    init {
        addView(source, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
        // The 0×0 size is replaced by the four edge rules, which size the layer from the photo's
        // edges.
        addView(drawingView, LayoutParams(0, 0).apply {
            addRule(ALIGN_TOP, source.id)
            addRule(ALIGN_BOTTOM, source.id)
            addRule(ALIGN_LEFT, source.id)
            addRule(ALIGN_RIGHT, source.id)
        })
    }
}
