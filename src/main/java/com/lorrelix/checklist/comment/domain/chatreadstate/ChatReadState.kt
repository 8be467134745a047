/*
 * Records a chat's read position: the last message read and the first unread one, either of which
 * may be absent.
 */
package com.lorrelix.checklist.comment.domain.chatreadstate

data class ChatReadState (
    val id            : Int,
    val lastReadMessageId: Long?,
    val firstUnreadMessageId: Long?
)
