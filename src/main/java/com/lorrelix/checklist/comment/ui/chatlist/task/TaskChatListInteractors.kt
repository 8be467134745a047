/*
 * Groups the four use cases that the task chat list view model calls with one task id, so they
 * reach it as a single constructor argument.
 */
package com.lorrelix.checklist.comment.ui.chatlist.task

import com.lorrelix.checklist.comment.usecase.chat.ObserveChatsByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ObserveChatsAreMutedByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.chatmute.ToggleChatsMuteByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractor

/**
 * Holds the references only; when and in which scope each one runs is up to the view model.
 */
class TaskChatListInteractors(
    val observeChats: ObserveChatsByTaskIdInteractor,
    val observeChatsAreMuted: ObserveChatsAreMutedByTaskIdInteractor,
    val toggleChatsMute: ToggleChatsMuteByTaskIdInteractor,
    val observeMessageCounter: ObserveMessageCounterByTaskIdInteractor,
)
