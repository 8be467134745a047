package com.lorrelix.checklist.comment.data.socket

import com.lorrelix.checklist.comment.data.api.room.response.RoomTagsResponse

/**
 * Sent when the user mutes or unmutes rooms: by ids, by tags, or all rooms when neither is set.
 */
data class RoomsMutedEvent(
    val muted: Boolean,
    val ids: List<Int>? = null,
    val tags: RoomTagsResponse? = null,
) {
    val isForAll: Boolean
        get() = ids == null && tags == null
}
