/*
 * Touches drive the holding flag. ACTION_DOWN expands, moves update the offset and slide the
 * children, and UP or CANCEL collapse, with cancellation decided from the last offset. Each phase
 * sends listeners its "before" event at once and its end event when the children's animation
 * finishes. While a hold lasts, the parent is asked not to take over the gesture.
 */
package com.lorrelix.checklist.widgets.holding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.lorrelix.checklist.util.holding.DirectionHelper

/**
 * A press-and-hold button: touching the layout expands it (its content grows) until the finger
 * lifts. Sliding the finger towards the sliding direction (start, mirrored in right-to-left
 * layouts) reports an offset, a fraction of the root view's width; past [CANCEL_OFFSET] the hold
 * counts as cancelled. The listeners hear each step.
 */
class HoldingButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Direction {
        START, END;

        fun toRtl(): Direction = if (this == START) END else START
    }

    enum class LayoutDirection {
        LTR, RTL
    }

    interface HoldingButtonLayoutListener {
        fun onBeforeExpand()
        fun onExpand()
        fun onBeforeCollapse()
        fun onCollapse(isCancel: Boolean)
        /**
         * offset lies in 0..1. isCancel turns true once offset reaches CANCEL_OFFSET.
         */
        fun onOffsetChanged(offset: Float, isCancel: Boolean)
    }

    private val listeners = mutableListOf<HoldingButtonLayoutListener>()
    /**
     * Both touch methods check this. A gesture that started while enabled still finishes, because
     * onTouchEvent also checks holding.
     */
    private var buttonEnabled = true
    private var holding = false
    private var downX = 0f
    /**
     * The last fraction computed by move, reset to 0 on each press. The collapse on ACTION_UP
     * compares it with CANCEL_OFFSET.
     */
    private var offset = 0f

    fun addListener(listener: HoldingButtonLayoutListener) {
        listeners.add(listener)
    }

    fun setButtonEnable(enable: Boolean) {
        buttonEnabled = enable
        alpha = if (enable) 1f else DISABLED_ALPHA
    }

    /**
     * While enabled, the layout takes every touch for itself, so its children get none.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = buttonEnabled

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled layout declines touches unless a hold is already in progress.
        if (!buttonEnabled && !holding) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> expand(event.rawX)
            MotionEvent.ACTION_MOVE -> if (holding) move(event.rawX)
            // For example, releasing at offset 0.35 reports a cancelled collapse, while releasing
            // at 0.2 reports a normal one.
            MotionEvent.ACTION_UP -> if (holding) collapse(offset >= CANCEL_OFFSET)
            // A gesture cancelled by the system always counts as cancelled.
            MotionEvent.ACTION_CANCEL -> if (holding) collapse(true)
        }
        // Returning true for ACTION_DOWN is what brings the later MOVE and UP events here.
        return true
    }

    private fun expand(x: Float) {
        holding = true
        downX = x
        offset = 0f
        // Stops a scrolling parent from taking over while the finger slides.
        parent?.requestDisallowInterceptTouchEvent(true)
        listeners.forEach { it.onBeforeExpand() }
        animateContent(EXPANDED_SCALE, 0f) { listeners.forEach { it.onExpand() } }
    }

    private fun move(x: Float) {
        val direction = DirectionHelper.adaptSlidingDirection(this, DirectionHelper.resolveDefaultSlidingDirection(this))
        // With direction START, downX 500 and x 380, moved is 120. On a root 1080 wide, offset is
        // about 0.11, still below 0.3, and the children shift by -120. Moving the other way makes
        // moved negative, which gives offset 0 and shift 0.
        val moved = if (direction == Direction.START) downX - x else x - downX
        // Uses the layout's own width while the root view still has width 0.
        val width = rootView.width.takeIf { it > 0 } ?: width
        offset = (moved / width).coerceIn(0f, 1f)
        // Children follow the finger only towards the sliding side. START shifts them left by the
        // distance moved.
        val shift = if (direction == Direction.START) -moved.coerceAtLeast(0f) else moved.coerceAtLeast(0f)
        for (i in 0 until childCount) getChildAt(i).translationX = shift
        listeners.forEach { it.onOffsetChanged(offset, offset >= CANCEL_OFFSET) }
    }

    private fun collapse(isCancel: Boolean) {
        holding = false
        // Hands touch interception back to the parent.
        parent?.requestDisallowInterceptTouchEvent(false)
        listeners.forEach { it.onBeforeCollapse() }
        // Scale 1 and translation 0 undo both the growth from expand and the shift from move.
        animateContent(1f, 0f) { listeners.forEach { it.onCollapse(isCancel) } }
    }

    private fun animateContent(scale: Float, translationX: Float, onEnd: () -> Unit) {
        // With no children there is no animation to wait for, so the end callback runs at once.
        if (childCount == 0) {
            onEnd()
            return
        }
        for (i in 0 until childCount) {
            val animator = getChildAt(i).animate().scaleX(scale).scaleY(scale).translationX(translationX)
                .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            // Only the first child's animation carries the end callback, so onEnd runs once per
            // call rather than once per child. All children share the same duration.
            animator.setListener(if (i != 0) null else object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A view's animator keeps its listener for later animations, so the listener
                    // is cleared before the next expand or collapse reuses it.
                    animator.setListener(null)
                    onEnd()
                }
            })
            animator.start()
        }
    }

    private companion object {
        /**
         * Fraction of the width past which releasing counts as cancelled.
         */
        const val CANCEL_OFFSET = 0.3f
        /**
         * Children grow to 130% while held.
         */
        const val EXPANDED_SCALE = 1.3f
        const val DISABLED_ALPHA = 0.5f
    }
}
