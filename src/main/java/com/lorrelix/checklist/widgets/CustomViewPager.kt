/*
 * A ViewPager whose swiping is switched off by setting swipeEnabled to false; pages can then still
 * be changed from code.
 */
package com.lorrelix.checklist.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    var swipeEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) return super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) return super.onInterceptTouchEvent(event) else false
    }

    /**
     * Reporting no horizontal scroll while disabled lets parents and gesture checks treat the
     * pager as fixed.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return swipeEnabled && super.canScrollHorizontally(direction)
    }
}
