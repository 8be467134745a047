/*
 * Stand-in for com.rm.freedrawview.FreeDrawView (com.rm:freedrawview, not served): a view that
 * draws the paths the finger traces, with a listener told when a path starts and when it is done.
 */
package com.rm.freedrawview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

interface PathDrawnListener {
    fun onNewPathDrawn()
    fun onPathStart()
}

class FreeDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Paths only pile up here: unlike the library's FreeDrawView, which offers undo and redo and
     * lets paint color and width be set, this one keeps no history and always draws black 3 dp
     * strokes.
     */
    private val paths = mutableListOf<Path>()
    private var current: Path? = null
    private var listener: PathDrawnListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    fun setOnPathDrawnListener(listener: PathDrawnListener) {
        this.listener = listener
    }

    fun removePathDrawnListener() {
        listener = null
    }

    fun clearDraw() {
        paths.clear()
        current = null
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                current = Path().apply { moveTo(event.x, event.y) }.also { paths += it }
                listener?.onPathStart()
            }
            MotionEvent.ACTION_MOVE -> current?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A tap without a move still leaves a dot
                current?.lineTo(event.x + 0.1f, event.y + 0.1f)
                current = null
                listener?.onNewPathDrawn()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paths.forEach { canvas.drawPath(it, paint) }
    }
}
