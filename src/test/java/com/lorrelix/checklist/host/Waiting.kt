package com.lorrelix.checklist.host

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, its clock moving on (frames and posted delays run) unless [clockMoves] is
 * false, while the app's background work goes on, until [condition] holds; else (after a minute)
 * fails with what [state] shows.
 */
fun waitUntil(state: () -> Any? = { null }, clockMoves: Boolean = true, condition: () -> Boolean) {
    val end = System.nanoTime() + Duration.ofMinutes(1).toNanos()
    while (System.nanoTime() < end) {
        if (clockMoves) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) else shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met: ${state()}")
}

/**
 * Waits until a finger can use this view: shown with a width and a height above 0 and enabled, as a touch on a
 * disabled view does nothing (else fails with what it shows).
 */
private fun android.view.View.usable() =
    waitUntil({ "$this to be shown with a size and enabled: shown $isShown, ${width}x$height, enabled $isEnabled" }) {
        isShown && width > 0 && height > 0 && isEnabled
    }

/** A finger taps this view, once it can use it. */
fun android.view.View.tap(): Boolean {
    usable()
    return performClick()
}

/**
 * A finger touches this view once it can use it: a down and an up at its centre, handed to its window's root
 * view, so the window's focus handling applies (performClick() passes over it).
 */
fun android.view.View.touch() {
    usable()
    val at = IntArray(2).also { getLocationInWindow(it) }
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + width / 2f, at[1] + height / 2f, 0)
        rootView.dispatchTouchEvent(event)
        event.recycle()
    }
}
