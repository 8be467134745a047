package com.lorrelix.checklist.comment.data.api.roommeta

import com.lorrelix.checklist.comment.data.api.room.request.RoomTagsRequest

/**
 * Rooms are picked by ids or by tags; both null means all rooms.
 */
data class GetRoomsMetaRequest(
    val ids: List<Int>? = null,
    val tags: RoomTagsRequest? = null,
)
