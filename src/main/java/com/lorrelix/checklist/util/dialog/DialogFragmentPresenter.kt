/*
 * Shows DialogFragments only while the observed lifecycle is resumed, and queues requests made at
 * other times. The presenter registers itself as an observer when constructed. ON_RESUME opens the
 * gate and shows every queued dialog in request order. ON_PAUSE closes the gate again, and
 * ON_DESTROY drops the queue and unregisters the observer.
 */
package com.lorrelix.checklist.util.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DialogFragmentPresenter(
    private val lifecycle: Lifecycle,
    private val fragmentManager: FragmentManager?
) : LifecycleObserver {

    /**
     * Starts false, so any show() made before the first ON_RESUME is queued rather than shown.
     */
    private var canShowDialogs = false
    private val pendingDialogs: MutableList<DialogFragmentPresentation> = mutableListOf()

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        canShowDialogs = true
        pendingDialogs.forEach {
            fragmentManager?.let { fragmentManager ->
                it.dialog.show(fragmentManager, it.tag)
            }
        }
        // The queue is cleared even when fragmentManager is null, so queued dialogs are then
        // discarded without being shown.
        pendingDialogs.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        canShowDialogs = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        pendingDialogs.clear()
        lifecycle.removeObserver(this)
    }

    fun show(dialogFragment: DialogFragment, tag: String? = null) {
        if (canShowDialogs) {
            fragmentManager?.let { dialogFragment.show(it, tag) }
        } else {
            pendingDialogs += DialogFragmentPresentation(dialogFragment, tag)
        }
    }

    private class DialogFragmentPresentation(val dialog: DialogFragment, val tag: String?)
}
