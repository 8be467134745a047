/*
 * Holds a chat tied to a task: it fills the shared Chat properties and adds task, author,
 * executor, shop and response fields.
 */
package com.lorrelix.checklist.comment.domain.chat

import com.lorrelix.checklist.comment.domain.message.Message

/**
 * accountId, authorName and shopName are mutable, and as data-class properties they still take
 * part in equals, hashCode and copy.
 */
data class TaskChat(
    override val id: Int,
    override val name: String,
    override val description: String?,
    override val lastMessage: Message?,
    override val isMuted: Boolean,
    override val unreadMessagesAmount: Int,
    override val lastReadMessageId: Long?,
    val authorId: Long?,
    val executorId: Long?,
    val taskId: Long,
    val taskName: String,
    override var accountId: Int?,
    var authorName: String?,
    var shopName: String?,
    val responseId: Long?
) : Chat
