/*
 * Turns a reduced room response into a cached message counter.
 */
package com.lorrelix.checklist.comment.data.api.room.response

import com.lorrelix.checklist.comment.data.cache.messagecounter.CachedMessageCounter

/**
 * A null msgCount counts as 0: for example, null gives newMessagesExist false and total 0, while 5
 * gives true and 5. Null tags become a default RoomTagsResponse.
 */
fun ReducedRoomResponse.toCachedMessageCounter(): CachedMessageCounter =
    CachedMessageCounter(
        roomId = this.id,
        tags = this.tags ?: RoomTagsResponse(),
        unreadAmount = this.unreadAmount,
        newMessagesExist = if ((this.msgCount ?: 0) > 0) true else false,
        totalMessageCount = (this.msgCount ?: 0)
    )
