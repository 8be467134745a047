/*
 * Body of RoomMetaApi.updateMetaInRoom, carrying the id of the last read message.
 */
package com.lorrelix.checklist.comment.data.api.roommeta

data class UpdateMetaInRoomRequest(
    val lastReadMessageId: String,
)
