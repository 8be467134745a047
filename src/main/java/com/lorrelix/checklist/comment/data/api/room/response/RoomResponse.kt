/*
 * Describes a full room from the API: name, last message, mute flag, unread count, read position
 * and optional tags. Defaults fill any fields the data leaves out, and toChat maps it to a domain
 * chat.
 */
package com.lorrelix.checklist.comment.data.api.room.response

import com.lorrelix.checklist.comment.data.api.message.MessageResponse

data class RoomResponse(
    val id: Int,
    val name: String,
    val description: String? = null,
    val lastMessage: MessageResponse? = null,
    val muted: Boolean = false,
    val unreadAmount: Int = 0,
    val lastReadId: Long? = null,
    val tags: RoomTagsResponse? = null,
    val msgCount: Int = 0
) {
    companion object {
        /**
         * Each entry is a property name taken by reference, so it matches the Kotlin property
         * exactly; the list holds eight names.
         */
        val NEEDED_FIELDS = listOf(
            RoomResponse::id.name,
            RoomResponse::name.name,
            RoomResponse::description.name,
            RoomResponse::lastMessage.name,
            RoomResponse::muted.name,
            RoomResponse::unreadAmount.name,
            RoomResponse::lastReadId.name,
            RoomResponse::tags.name
        )
    }
}
