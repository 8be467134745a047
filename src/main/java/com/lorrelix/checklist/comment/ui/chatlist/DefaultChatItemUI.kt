/*
 * Holds one plain chat-list row: it implements ChatListItemUI with just its shared properties,
 * carrying no task fields.
 */
package com.lorrelix.checklist.comment.ui.chatlist

data class DefaultChatItemUI(
    override val id: Int,
    override val name: String,
    override val description: String?,
    override val lastMessage: LastMessageUI?,
    override val isMuted: Boolean,
    override val unreadMessagesCount: Int,
    override val accountId: Int?
) : ChatListItemUI
