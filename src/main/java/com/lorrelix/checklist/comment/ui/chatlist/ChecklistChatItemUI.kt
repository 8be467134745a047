/*
 * Row model for a checklist chat. Besides the shared list fields, it carries the author and
 * executor ids, checklist id, template name and an optional offline flag, all filled by
 * toChatListItemUI.
 */
package com.lorrelix.checklist.comment.ui.chatlist

internal data class ChecklistChatItemUI(
    override val id: Int,
    override val name: String,
    override val description: String?,
    override val lastMessage: LastMessageUI?,
    override val isMuted: Boolean,
    override val unreadMessagesCount: Int,
    val authorId: Long?,
    val executorId: Long?,
    val checklistId: Long,
    val templateName: String,
    val isOfflineChecklist: Boolean?,
    override val accountId: Int?
) : ChatListItemUI
