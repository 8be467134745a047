package com.lorrelix.checklist.comment.data.api.roommeta

import com.lorrelix.checklist.comment.data.api.room.request.RoomTagsRequest

/**
 * Without filters the meta is written for all rooms of the user.
 */
data class UpdateRoomsMetaRequest(
    val meta: Meta,
    val filters: Filters? = null,
) {
    data class Meta(
        val muted: Boolean,
    )

    data class Filters(
        val ids: List<Int>? = null,
        val tags: RoomTagsRequest? = null,
    )
}
