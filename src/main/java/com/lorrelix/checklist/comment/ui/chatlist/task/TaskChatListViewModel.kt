/*
 * Builds the chat list of one task from task-scoped interactors, each turned into a lazily started
 * StateFlow in viewModelScope with a placeholder value until the first emission.
 */
package com.lorrelix.checklist.comment.ui.chatlist.task

import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.chatlist.ChatListViewModel
import com.lorrelix.checklist.comment.usecase.chat.ObserveChatsByTaskIdInteractor
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The chats of one task, with the mute switch and unread counter of that task's chats.
 */
class TaskChatListViewModel(
    private val taskId: Long,
    private val interactors: TaskChatListInteractors,
) : ChatListViewModel() {

    /**
     * Null until the first list arrives, so the screen can tell loading apart from an empty list;
     * null positions are filtered out before they reach the interactor.
     */
    override val chats: StateFlow<List<Chat>?> = interactors.observeChats(
        ObserveChatsByTaskIdInteractor.Params(
            taskId = taskId,
            searchQueryFlow = searchQueryFlow,
            lastVisibleChatPosition = lastVisibleChatPosition.filterNotNull(),
        )
    ).stateIn(viewModelScope, SharingStarted.Lazily, null)

    override val chatsAreMuted: StateFlow<Boolean> =
        interactors.observeChatsAreMuted(taskId).stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * ZeroMessages is shown until the task's counter flow first emits.
     */
    override val messageCounter: StateFlow<MessageCounter> =
        interactors.observeMessageCounter(taskId)
            .stateIn(viewModelScope, SharingStarted.Lazily, MessageCounter.ZeroMessages)

    override fun toggleChatsMute() {
        // Fire and forget: the new mute state comes back through chatsAreMuted, not through this
        // call.
        viewModelScope.launch { interactors.toggleChatsMute(taskId) }
    }
}
