package com.lorrelix.photoeditor.library

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import com.lorrelix.photoeditor.library.shape.ShapeBuilder

/**
 * The layer over the photo that holds the brush and eraser strokes. Strokes are drawn into their
 * own layer, so the eraser clears strokes and never the photo below.
 */
internal class BrushDrawingView(context: Context) : View(context) {

    class Stroke(val path: Path, val paint: Paint)

    private val strokes = mutableListOf<Stroke>()
    private var currentStroke: Stroke? = null
    private var lastX = 0f
    private var lastY = 0f

    /** Off: touches pass through to the views below and nothing is drawn. */
    var isDrawingEnabled = false
    var isEraser = false
    var shape = ShapeBuilder()

    /** Called with each finished stroke, so the editor can undo it. */
    var onStrokeFinished: ((Stroke) -> Unit)? = null

    fun addStroke(stroke: Stroke) {
        strokes.add(stroke)
        invalidate()
    }

    fun removeStroke(stroke: Stroke) {
        strokes.remove(stroke)
        invalidate()
    }

    private fun createPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = shape.shapeSize
        if (isEraser) {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            color = shape.shapeColor
            alpha = shape.shapeOpacity
        }
    }

    override fun onDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        canvas.restoreToCount(layer)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isDrawingEnabled) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path().apply { moveTo(x, y) }
                currentStroke = Stroke(path, createPaint()).also { strokes.add(it) }
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Quadratic segments through the midpoints give a smooth line.
                currentStroke?.path?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentStroke?.let { stroke ->
                    // A tap without moving still leaves a dot.
                    stroke.path.lineTo(x + 0.1f, y)
                    onStrokeFinished?.invoke(stroke)
                }
                currentStroke = null
            }
        }
        invalidate()
        return true
    }
}
