/*
 * Holds a task-linked chat-list row, adding task, author, executor, shop and response details to
 * the shared fields.
 */
package com.lorrelix.checklist.comment.ui.chatlist

data class TaskChatItemUI(
    override val id: Int,
    override val name: String,
    override val description: String?,
    override val lastMessage: LastMessageUI?,
    override val isMuted: Boolean,
    override val unreadMessagesCount: Int,
    val authorId: Long?,
    val executorId: Long?,
    val taskId: Long,
    val taskName: String,
    override val accountId: Int?,
    val authorName: String?,
    val shopName: String?,
    val responseId: Long?
) : ChatListItemUI
