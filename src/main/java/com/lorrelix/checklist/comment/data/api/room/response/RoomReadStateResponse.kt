/*
 * Describes a room's read position: the last read message id and the ids still unread.
 */
package com.lorrelix.checklist.comment.data.api.room.response

data class RoomReadStateResponse(
    val id: Int,
    val lastReadId: Long? = null,
    val unreadIds: List<Long> = listOf()
) {
    companion object {
        /**
         * The three names come from property references, so they stay in step with the class.
         */
        val NEEDED_FIELDS = listOf(
            RoomReadStateResponse::id.name,
            RoomReadStateResponse::lastReadId.name,
            RoomReadStateResponse::unreadIds.name
        )
    }
}
