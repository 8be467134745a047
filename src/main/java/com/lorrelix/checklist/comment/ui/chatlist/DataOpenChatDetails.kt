/*
 * Arguments for opening a chat's details: its id and task-based chat source.
 */
package com.lorrelix.checklist.comment.ui.chatlist

data class DataOpenChatDetails(
    val chatId: Int,
    val chatsSource: ChatListFragment.ChatsSource.TaskId
)
