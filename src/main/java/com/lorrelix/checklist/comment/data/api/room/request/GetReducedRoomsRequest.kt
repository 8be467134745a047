/*
 * Body for RoomApi.getReducedRooms; page and size stay null unless set, and unreadFirst defaults
 * to false.
 */
package com.lorrelix.checklist.comment.data.api.room.request

import com.lorrelix.checklist.comment.data.api.room.response.ReducedRoomResponse

data class GetReducedRoomsRequest(
    val tags: RoomTagsRequest,
    val page: Int? = null,
    val size: Int? = null,
    val fields: List<String> = ReducedRoomResponse.NEEDED_FIELDS,
    val unreadFirst: Boolean = false,
)
