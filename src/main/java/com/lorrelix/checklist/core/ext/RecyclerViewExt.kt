/*
 * Adds scroll behaviour to a RecyclerView: it registers one enforcer object for both touch and
 * scroll events, and it smooth-scrolls to a position with a snap mode and a speed derived from the
 * content length.
 */
package com.lorrelix.checklist.core.ext

import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * The same enforcer instance is registered as both listeners, so both callbacks reach one object.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

// The same, with the list handed in.
@JvmName("enforceSingleScrollDirectionOf")
fun enforceSingleScrollDirection(recyclerView: RecyclerView) = recyclerView.enforceSingleScrollDirection()

fun RecyclerView.smoothSnapToPosition(
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START
) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode

        override fun getHorizontalSnapPreference(): Int = snapMode

        // This returns milliseconds per pixel, so the whole scroll range always takes about 1200
        // ms. For example, a range of 2400 px gives 0.5 ms per pixel.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                1200f / computeVerticalScrollRange()

    }
    smoothScroller.targetPosition = position
    // Without a layout manager, nothing scrolls.
    layoutManager?.startSmoothScroll(smoothScroller)
}
