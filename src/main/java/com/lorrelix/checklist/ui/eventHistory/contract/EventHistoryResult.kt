/*
 * Holds the outcome of an event-history load: either the event list or the Throwable that ended
 * it.
 */
package com.lorrelix.checklist.ui.eventHistory.contract

import com.lorrelix.checklist.core.net.model.EventHistory

sealed class EventHistoryResult {
    data class Success(val events: List<EventHistory>) : EventHistoryResult()

    data class Error(val e: Throwable) : EventHistoryResult()
}
