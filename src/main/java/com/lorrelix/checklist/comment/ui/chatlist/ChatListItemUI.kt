/*
 * Shared fields of a chat list row, whatever kind of chat it shows.
 */
package com.lorrelix.checklist.comment.ui.chatlist

interface ChatListItemUI {
    val id: Int
    val name: String
    val description: String?
    val lastMessage: LastMessageUI?
    val isMuted: Boolean
    val unreadMessagesCount: Int
    val accountId: Int?
}
