package com.lorrelix.checklist.comment.ui.chatdetails.component

import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Messages are ordered newest first. When a newer message arrives while the newest one is in
 * view (the scroll-down button is hidden), the list follows it; the first list of the chat is not a new message.
 * The event is the newest message's id.
 */
class ScrollToNewMessageComponent(
    messages: Flow<List<UsecaseMessage>?>,
    showScrollToDownFab: StateFlow<Boolean>,
) {
    val scrollToLastMessageEvent: Flow<Long> = messages
        .filterNotNull()
        .map { it.firstOrNull()?.message?.id }
        .distinctUntilChanged()
        .drop(1)
        .filter { !showScrollToDownFab.value }
        .filterNotNull()
}
