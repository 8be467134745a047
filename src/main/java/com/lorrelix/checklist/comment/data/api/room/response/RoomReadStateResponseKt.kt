/*
 * Converts a read-state response into the domain ChatReadState.
 */
package com.lorrelix.checklist.comment.data.api.room.response

import com.lorrelix.checklist.comment.domain.chatreadstate.ChatReadState

/**
 * The first unread id is the smallest unread id, so [42, 37, 40] gives 37, and an empty list gives
 * null.
 */
fun RoomReadStateResponse.toChatReadState(): ChatReadState =
    ChatReadState(
        id = this.id,
        lastReadMessageId = this.lastReadId,
        firstUnreadMessageId = this.unreadIds.minOrNull()
    )
