/*
 * Makes a row view follow a horizontal swipe by scrolling its content, then snaps it open or
 * closed when the touch ends. The inherited renderDeltaX drives the live scroll during the
 * gesture. The inherited logicalDeltaX decides the final state and is overwritten with that state
 * before each snap animation starts.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.adapter

import android.animation.ObjectAnimator
import android.view.View
import com.lorrelix.checklist.core.ui.listener.SwipeTouchListener
import com.lorrelix.checklist.core.utils.Dp
import com.lorrelix.checklist.core.utils.dp
import kotlin.math.roundToInt

class SwipeToDeleteMessageTouchListener(private val view: View) : SwipeTouchListener(false) {

    override val anyView: View
        get() = view

    override val maxDeltaX: Dp = MAX_SCROLL_X

    override fun onDeltaXChange() {
        // scrollX is negated, so a positive delta shifts the visible content toward the right.
        view.scrollX = -renderDeltaX.roundToInt()
    }

    override fun onEndOfTouchFlow() {
        view.scrollToAppropriateState()
    }

    private fun View.scrollToAppropriateState() {
        // Opens only past 70% of the 64dp limit, which is 44.8dp. A release at 40dp animates back
        // to zero, and one at 50dp animates fully open.
        if (logicalDeltaX > MAX_SCROLL_X.pixels * ACTION_OVERFLOW_PERCENTAGE) {
            scrollToOpenedState()
        } else {
            scrollToClosedState()
        }
    }

    private fun View.scrollToOpenedState() {
        logicalDeltaX = MAX_SCROLL_X.pixels
        ObjectAnimator.ofInt(
            this,
            "scrollX",
            scrollX,
            -renderDeltaX.roundToInt(),
        ).apply {
            duration = OPEN_ANIMATION_DURATION_MILLIS
            start()
        }
    }

    private fun View.scrollToClosedState() {
        logicalDeltaX = 0f
        ObjectAnimator.ofInt(
            this,
            "scrollX",
            scrollX,
            0,
        ).apply {
            duration = CLOSE_ANIMATION_DURATION_MILLIS
            start()
        }
    }

    companion object {
        private val MAX_SCROLL_X = 64.dp
        private const val ACTION_OVERFLOW_PERCENTAGE = 0.7f
        private const val OPEN_ANIMATION_DURATION_MILLIS = 50L
        private const val CLOSE_ANIMATION_DURATION_MILLIS = 200L
    }
}
