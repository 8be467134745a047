/*
 * Chat variant tied to a checklist by checklistId and templateName, with optional author and
 * executor ids. accountId and isOfflineChecklist can change after construction, and
 * isOfflineChecklist is null unless passed.
 */
package com.lorrelix.checklist.comment.domain.chat

import com.lorrelix.checklist.comment.domain.message.Message

data class ChecklistChat(
    override val id: Int,
    override val name: String,
    override val description: String?,
    override val lastMessage: Message?,
    override val isMuted: Boolean,
    override val unreadMessagesAmount: Int,
    override val lastReadMessageId: Long?,
    val authorId: Long?,
    val executorId: Long?,
    val checklistId: Long,
    val templateName: String,
    override var accountId: Int?,
    var isOfflineChecklist: Boolean? = null
) : Chat
