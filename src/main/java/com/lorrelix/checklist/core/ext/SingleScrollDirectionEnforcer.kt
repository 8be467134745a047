/*
 * Stops a drag on a list that scrolls one way when the finger has so far moved mostly across that
 * way. Touch interception records the pointer's start and offset and never consumes events. The
 * scroll listener reads that offset when the state goes from idle to dragging, so one instance
 * must be registered as both listeners on the same list.
 */
package com.lorrelix.checklist.core.ext

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets a list that scrolls one way drag only when the finger moves mostly that way: a drag that
 * starts across the list's direction is stopped, so a sideways swipe is left to the parent.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = -1
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var dx = 0f
    private var dy = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> startPointer(e, 0)
            MotionEvent.ACTION_POINTER_DOWN -> startPointer(e, e.actionIndex)
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // Once dragging, the offset freezes at the motion that started the drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index) - initialTouchX
                    dy = e.getY(index) - initialTouchY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only the change from idle to dragging is checked; later states pass.
        if (oldState != RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        val layoutManager = recyclerView.layoutManager ?: return
        val horizontal = layoutManager.canScrollHorizontally()
        val vertical = layoutManager.canScrollVertically()
        // A list that scrolls both ways, or neither, is left alone.
        if (horizontal == vertical) return
        // Example: on a vertical list, dx 30 and dy 10 give 30 > 10, so the drag is stopped.
        if ((horizontal && abs(dy) > abs(dx)) || (vertical && abs(dx) > abs(dy))) {
            recyclerView.stopScroll()
        }
    }

    private fun startPointer(e: MotionEvent, index: Int) {
        scrollPointerId = e.getPointerId(index)
        initialTouchX = e.getX(index)
        initialTouchY = e.getY(index)
    }
}
