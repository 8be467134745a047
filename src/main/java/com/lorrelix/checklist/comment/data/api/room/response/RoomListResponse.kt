/*
 * Pairs a list of rooms of any response type with a separate total count.
 */
package com.lorrelix.checklist.comment.data.api.room.response

data class RoomListResponse<SingleRoom>(
    val rooms: List<SingleRoom>,
    val total: Int
)
