/*
 * Chat variant with only the shared fields; accountId can change after construction, and the copy
 * extension carries it over unchanged.
 */
package com.lorrelix.checklist.comment.domain.chat

import com.lorrelix.checklist.comment.domain.message.Message

data class DefaultChat(
    override val id: Int,
    override val name: String,
    override val description: String?,
    override val lastMessage: Message?,
    override val isMuted: Boolean,
    override val unreadMessagesAmount: Int,
    override val lastReadMessageId: Long?,
    override var accountId: Int?
) : Chat
