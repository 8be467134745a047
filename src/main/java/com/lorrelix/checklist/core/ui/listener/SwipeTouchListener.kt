/*
 * Turns horizontal finger drags on a view into a swipe offset for subclasses. Down starts a flow,
 * each move adds its x change to a raw delta and calls onDeltaXChange, and up or cancel ends the
 * flow. Subclasses read the offset either as a positive logical value that ignores layout
 * direction or as a signed value for drawing.
 */
package com.lorrelix.checklist.core.ui.listener

import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.lorrelix.checklist.core.utils.Dp
import kotlin.math.max
import kotlin.math.min

abstract class SwipeTouchListener(
    private val resetDeltaXOnInitOfTouchFlow: Boolean = true,
    private val onClickListener: (() -> Unit)? = null
) : View.OnTouchListener {

    private var impactX = 0f

    private var lastX = 0f

    private var rawDeltaX = 0f

    /**
     * In LTR the sign is -1, so a leftward drag reads as positive. For example, raw -30 with a 20
     * px maximum reads 20, and raw +10 reads 0.
     */
    protected var logicalDeltaX: Float
        get() = (rawDeltaX * layoutDirectionSign).coerceIn(0f, maxDeltaX.pixels)
        set(newValue) {
            rawDeltaX = newValue * layoutDirectionSign
        }

    private val layoutDirectionSign get() = if (isRtl) +1 else -1

    private val isRtl get() = ViewCompat.getLayoutDirection(anyView) == ViewCompat.LAYOUT_DIRECTION_RTL

    // Raw delta limited to the range between zero and the signed maximum offset
    protected val renderDeltaX: Float
        get() {
            val maxRenderDeltaX = maxDeltaX.pixels * layoutDirectionSign
            // With LTR and a 20 px maximum, the range is -20..0.
            return rawDeltaX.coerceIn(min(0f, maxRenderDeltaX)..max(0f, maxRenderDeltaX))
        }

    protected abstract val anyView: View

    protected abstract val maxDeltaX: Dp

    protected open fun onStartOfTouchFlow() {}

    protected abstract fun onEndOfTouchFlow()

    protected abstract fun onDeltaXChange()

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> initTouchFlow(event)
            MotionEvent.ACTION_MOVE -> processMoveEvent(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Any x drift between down and up, even a fraction of a pixel, prevents the click.
                if (event.actionMasked == MotionEvent.ACTION_UP && impactX - event.x == 0f) onClickListener?.invoke()
                onEndOfTouchFlow()
            }
        }
        // Returning true for every event, down included, keeps later move and up events coming to
        // this listener.
        return true
    }

    private fun initTouchFlow(event: MotionEvent) {
        impactX = event.x
        lastX = event.x
        // Without the reset, a new touch continues from the previous offset.
        if (resetDeltaXOnInitOfTouchFlow) rawDeltaX = 0f
        onStartOfTouchFlow()
    }

    private fun processMoveEvent(event: MotionEvent) {
        val dX = event.x - lastX
        lastX = event.x
        rawDeltaX += dX
        onDeltaXChange()
    }
}
