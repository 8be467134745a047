package com.lorrelix.checklist.comment.ui.chatlist.all

import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.chatlist.ChatListViewModel
import com.lorrelix.checklist.comment.usecase.chat.ObserveChatsForAllInteractor
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The list of all chats of the user, with the mute switch and unread counter of all of them.
 */
class AllChatListViewModel(
    private val interactors: AllChatListInteractors,
) : ChatListViewModel() {

    override val chats: StateFlow<List<Chat>?> = interactors.observeChats(
        ObserveChatsForAllInteractor.Params(
            searchQueryFlow = searchQueryFlow,
            lastVisibleChatPosition = lastVisibleChatPosition.filterNotNull(),
        )
    ).stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val chatsAreMuted: StateFlow<Boolean> =
        interactors.observeChatsAreMuted().stateIn(viewModelScope, SharingStarted.Lazily, false)

    override val messageCounter: StateFlow<MessageCounter> =
        interactors.observeMessageCounter()
            .stateIn(viewModelScope, SharingStarted.Lazily, MessageCounter.ZeroMessages)

    override fun toggleChatsMute() {
        viewModelScope.launch { interactors.toggleChatsMute() }
    }
}
