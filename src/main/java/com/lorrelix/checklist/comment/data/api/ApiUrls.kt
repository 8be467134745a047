/*
 * Builds relative endpoint paths for chat rooms, members, messages, per-user room metadata and
 * uploads; constants containing {roomId} are templates whose placeholder a Retrofit @Path
 * parameter fills.
 */
package com.lorrelix.checklist.comment.data.api

object ApiUrls {
    private const val API = "/api"

    private const val ROOMS = "$API/chat/rooms"
    const val GET_ROOMS = "$ROOMS/get"
    const val GET_ROOMS_META = "$ROOMS/myMeta/get"
    const val ROOM_MEMBERS = "$ROOMS/{roomId}/members"

    const val MESSAGES = "$API/chat/messages"
    const val MESSAGES_IN_ROOM = "$ROOMS/{roomId}/messages"

    const val ROOMS_META = "$ROOMS/myMeta"
    const val META_IN_ROOM = "$ROOMS/{roomId}/myMeta"

    const val UPLOAD_ATTACHMENT = "$API/chat/upload"
}
