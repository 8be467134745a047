/*
 * Reports keyboard open and close changes for a view by comparing the view's height with the
 * screen height on each global layout pass. The callback runs only when that answer flips.
 * Construction reports the current state at once, joins the lifecycle and registers the layout
 * listener. Pausing removes the listener, and resuming adds it back.
 */
package com.lorrelix.checklist.util

import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class KeyboardEventListener(
    componentLifecycle: Lifecycle,
    private val targetView: View,
    private val callback: ((isOpen: Boolean) -> Unit)
) : DefaultLifecycleObserver {

    private val screenHeight: Lazy<Int> = lazy {
        Resources.getSystem().displayMetrics.heightPixels
    }

    private fun getScreenHeight(): Int = screenHeight.value

    private val listener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            // Computed when the listener is built, before init runs, so the first layout pass
            // compares against the construction-time state.
            private var lastState = isKeyboardOpen(targetView)

            override fun onGlobalLayout() {
                val isOpen = isKeyboardOpen(targetView)
                if (isOpen == lastState) {
                    return
                }

                dispatchKeyboardEvent(isOpen)

                lastState = isOpen
            }
        }

    init {
        dispatchKeyboardEvent(isKeyboardOpen(targetView))
        componentLifecycle.addObserver(this)
        registerKeyboardListener()
    }

    /**
     * Registration happens in init and again on every resume.
     */
    override fun onPause(owner: LifecycleOwner) {
        unregisterKeyboardListener()
    }

    override fun onResume(owner: LifecycleOwner) {
        registerKeyboardListener()
    }

    private fun registerKeyboardListener() {
        // Removing first keeps init followed by onResume from attaching the listener twice.
        targetView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        targetView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }


    private fun dispatchKeyboardEvent(isOpen: Boolean) {
        when {
            isOpen -> callback(true)
            !isOpen -> callback(false)
        }
    }

    private fun unregisterKeyboardListener() {
        targetView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    // The keyboard counts as open when the view is shorter than the screen by at least 10%
    private fun isKeyboardOpen(view: View): Boolean {
        // With a 2000 px screen, a view 1700 px high gives a diff of 300, which is at least 200,
        // so the keyboard counts as open. A view 1850 px high gives 150, so it counts as closed.
        val diff = getScreenHeight() - view.height
        return diff >= getScreenHeight() * 0.1
    }
}
