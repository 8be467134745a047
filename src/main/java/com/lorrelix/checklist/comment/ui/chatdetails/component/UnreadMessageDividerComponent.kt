package com.lorrelix.checklist.comment.ui.chatdetails.component

import com.lorrelix.checklist.comment.ui.chatdetails.MessageUI
import com.lorrelix.checklist.comment.usecase.chatreadstate.GetFirstUnreadMessageIdInteractor
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

/**
 * The first unread message is read once, when the chat opens: the divider is drawn above it and
 * the list is scrolled to it once, as soon as it is loaded.
 */
class UnreadMessageDividerComponent(
    viewModelScope: CoroutineScope,
    chatId: Int,
    getFirstUnreadMessageId: GetFirstUnreadMessageIdInteractor,
    messages: Flow<List<UsecaseMessage>?>,
) {
    val firstUnreadMessageId: StateFlow<Long?> = flow { emit(getFirstUnreadMessageId(chatId)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val unreadMessagePositionToScroll: Flow<Int> =
        combine(firstUnreadMessageId.filterNotNull(), messages.filterNotNull()) { id, messages ->
            messages.indexOfFirst { it.message.id == id }
        }
            .filter { it != -1 }
            .take(1)
            .shareIn(viewModelScope, SharingStarted.Lazily)

    fun List<MessageUI>.withUnreadMessagesDivider(firstUnreadMessageId: Long?): List<MessageUI> =
        if (firstUnreadMessageId == null) this
        else map { message ->
            if (message.id != firstUnreadMessageId) message
            else message.copy(metadata = message.metadata.copy(showUnreadMessagesDivider = true))
        }
}
