/*
 * Replaces the view's background once, in init, with a MaterialShapeDrawable whose top edge is a
 * BottomAppBarTopEdgeTreatment. The dp constants are multiplied by the screen density to get
 * pixels. The fill colour of the background already in place is carried over, and white is the
 * fallback.
 */
package com.lorrelix.checklist.widgets.necklineview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A bottom navigation bar whose top edge dips in the middle (a neckline), cradling the round
 * button that sits over its centre.
 */
class NecklineBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    init {
        val density = resources.displayMetrics.density
        // Sets a 6 dp cradle margin, 8 dp rounded corners and a vertical cradle offset of 0. At
        // density 3 these are 18 px and 24 px.
        val neckline = BottomAppBarTopEdgeTreatment(FAB_MARGIN * density, CORNER_RADIUS * density, 0f).apply {
            // The dip is cut for this diameter, which is 168 px at density 3.
            fabDiameter = FAB_DIAMETER * density
        }
        // A MaterialShapeDrawable gives its fill colour and a ColorDrawable gives its colour. Any
        // other background, no background, or a null fill becomes white.
        val fill = when (val current = background) {
            is MaterialShapeDrawable -> current.fillColor
            is ColorDrawable -> ColorStateList.valueOf(current.color)
            else -> null
        } ?: ColorStateList.valueOf(Color.WHITE)
        // Only the top edge is set on the shape, so the other edges keep the builder's defaults.
        background = MaterialShapeDrawable(ShapeAppearanceModel.builder().setTopEdge(neckline).build()).apply {
            fillColor = fill
        }
    }

    private companion object {
        const val FAB_DIAMETER = 56f
        const val FAB_MARGIN = 6f
        const val CORNER_RADIUS = 8f
    }
}
