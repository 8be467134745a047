/*
 * LiveData observer for nullable Event wrappers: it skips null or already-handled events, passes
 * the possibly null content to the callback, then calls consume.
 */
package com.lorrelix.checklist.core.utils

import androidx.lifecycle.Observer

class EventObserverWithNull<T>(private val onEventUnhandledContent: (t: T?) -> Unit) : Observer<Event<T?>?> {

    override fun onChanged(event: Event<T?>?) {
        if (event != null && !event.hasBeenHandled) {
            onEventUnhandledContent(event.peekContent())

            event.consume()
        }
    }
}
