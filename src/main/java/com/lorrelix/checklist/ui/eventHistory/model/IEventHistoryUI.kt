/*
 * List item types: an item wrapping one event, or the singleton LoadMore.
 */
package com.lorrelix.checklist.ui.eventHistory.model

import com.lorrelix.checklist.core.net.model.EventHistory

sealed interface IEventHistoryUI {
    data class EventHistoryUI(val event: EventHistory) : IEventHistoryUI

    object LoadMore : IEventHistoryUI
}
