/*
 * Holds the slim set of room fields needed to count messages, and lists those fields' property
 * names as strings.
 */
package com.lorrelix.checklist.comment.data.api.room.response

data class ReducedRoomResponse(
    val id: Int,
    val msgCount: Int? = null,
    val unreadAmount: Int = 0,
    val tags: RoomTagsResponse? = null
) {
    companion object {
        /**
         * The names come from property references, so renaming a property also renames its entry
         * here.
         */
        val NEEDED_FIELDS = listOf(
            ReducedRoomResponse::id.name,
            ReducedRoomResponse::msgCount.name,
            ReducedRoomResponse::unreadAmount.name,
            ReducedRoomResponse::tags.name
        )
    }
}
