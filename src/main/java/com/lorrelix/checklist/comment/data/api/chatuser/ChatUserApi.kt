/*
 * Fetches the members of one chat room; roomId replaces the {roomId} segment of ROOM_MEMBERS.
 */
package com.lorrelix.checklist.comment.data.api.chatuser

import com.lorrelix.checklist.comment.data.api.ApiUrls
import retrofit2.http.GET
import retrofit2.http.Path

interface ChatUserApi {
    @GET(ApiUrls.ROOM_MEMBERS)
    suspend fun getChatUsersByRoomId(
        @Path("roomId") roomId: Int
    ): List<ChatUserResponse>
}
