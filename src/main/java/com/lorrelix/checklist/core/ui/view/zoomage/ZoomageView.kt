package com.lorrelix.checklist.core.ui.view.zoomage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms: the image is fitted into the view, a pinch scales it (1x to 8x), a
 * drag moves it while zoomed (kept over the view), a double tap zooms in 2x or back out, and a
 * single tap goes to the [OnTapListener].
 */
open class ZoomageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var onTapListener: OnTapListener? = null
    private val fitMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val bounds = RectF()
    private var scale = 1f

    // False while the ImageView constructor runs (it may set a drawable before these fields exist).
    private var ready = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onTapListener?.onTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomTo(if (isScaled()) MIN_SCALE else DOUBLE_TAP_SCALE, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!isScaled()) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
        ready = true
    }

    fun setOnTapListener(listener: OnTapListener?) {
        onTapListener = listener
    }

    fun isScaled(): Boolean = scale > MIN_SCALE

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the view keeps the gesture, so a parent pager does not take it.
        parent?.requestDisallowInterceptTouchEvent(isScaled())
        return true
    }

    private fun zoomTo(newScale: Float, focusX: Float, focusY: Float) {
        val target = newScale.coerceIn(MIN_SCALE, MAX_SCALE)
        val factor = target / scale
        scale = target
        if (scale == MIN_SCALE) zoomMatrix.reset() else zoomMatrix.postScale(factor, factor, focusX, focusY)
        applyMatrix()
    }

    private fun resetZoom() {
        scale = MIN_SCALE
        zoomMatrix.reset()
        fitMatrix.reset()
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            fitMatrix.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        applyMatrix()
    }

    /**
     * Keeps the zoomed image over the view: no gap at an edge while it is larger than the view,
     * centred on an axis where it is smaller.
     */
    private fun applyMatrix() {
        val d = drawable
        if (d != null) {
            drawMatrix.set(fitMatrix)
            drawMatrix.postConcat(zoomMatrix)
            bounds.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            drawMatrix.mapRect(bounds)
            zoomMatrix.postTranslate(correction(bounds.left, bounds.right, width), correction(bounds.top, bounds.bottom, height))
        }
        drawMatrix.set(fitMatrix)
        drawMatrix.postConcat(zoomMatrix)
        imageMatrix = drawMatrix
    }

    private fun correction(start: Float, end: Float, size: Int): Float = when {
        end - start <= size -> (size - (end - start)) / 2 - start
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val DOUBLE_TAP_SCALE = 2f
        const val MAX_SCALE = 8f
    }
}
