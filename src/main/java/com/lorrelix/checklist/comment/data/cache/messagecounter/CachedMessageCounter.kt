package com.lorrelix.checklist.comment.data.cache.messagecounter

import com.lorrelix.checklist.comment.data.api.room.response.RoomTagsResponse
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter

/**
 * Counters of one room, with its tags so they can be looked up by task, response or checklist.
 */
data class CachedMessageCounter(
    val roomId: Int,
    val tags: RoomTagsResponse,
    val unreadAmount: Int,
    val newMessagesExist: Boolean,
    val totalMessageCount: Int,
)

/**
 * Sums the rooms into one counter; no rooms gives ZeroMessages.
 */
fun List<CachedMessageCounter>.toMessageCounter(): MessageCounter =
    MessageCounter.create(
        unreadMessagesAmount = sumOf { it.unreadAmount },
        hasAnyMessages = any { it.newMessagesExist },
    )
