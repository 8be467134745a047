/*
 * Wraps each allow-start flag in a new Event, one per call.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.core.utils.Event

private object AllowStartTaskMapper : (Boolean) -> Event<Boolean> {
    override fun invoke(allowStartTask: Boolean): Event<Boolean> = Event(allowStartTask)
}
