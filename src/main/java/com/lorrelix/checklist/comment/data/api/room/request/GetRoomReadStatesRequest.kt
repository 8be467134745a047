/*
 * Body for RoomApi.getRoomReadStates; the secondary constructor wraps one id in a one-element
 * list.
 */
package com.lorrelix.checklist.comment.data.api.room.request

import com.lorrelix.checklist.comment.data.api.room.response.RoomReadStateResponse

data class GetRoomReadStatesRequest(
    val roomIds: List<Int>,
    val fields: List<String> = RoomReadStateResponse.NEEDED_FIELDS,
) {
    constructor(roomId: Int) : this(listOf(roomId))
}
