/*
 * Declares Retrofit calls for a room's messages: listing, searching, posting and editing.
 * Room-scoped calls put roomId into the MESSAGES_IN_ROOM path, while editing addresses the message
 * directly by its id under MESSAGES.
 */
package com.lorrelix.checklist.comment.data.api.message

import com.lorrelix.checklist.comment.data.api.ApiUrls
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageApi {

    /**
     * The three optional threshold ids default to null, and Retrofit leaves null query values out,
     * so a plain call sends only the room id.
     */
    @GET(ApiUrls.MESSAGES_IN_ROOM)
    suspend fun getMessagesByRoomId(
        @Path("roomId") roomId: Int,
        @Query("tThresholdId") tThresholdId: Long? = null,
        @Query("mThresholdId") mThresholdId: Long? = null,
        @Query("bThresholdId") bThresholdId: Long? = null
    ): List<MessageResponse>

    /**
     * Returns only the ids of matching messages, not the messages.
     */
    @GET("${ApiUrls.MESSAGES_IN_ROOM}/search")
    suspend fun searchMessagesByRoomId(
        @Path("roomId") roomId: Int,
        @Query("q") search: String
    ): List<Long>

    @POST(ApiUrls.MESSAGES_IN_ROOM)
    suspend fun createMessage(
        @Path("roomId") roomId: Int,
        @Body createMessageRequest: CreateMessageRequest
    ): MessageResponse

    @PATCH("${ApiUrls.MESSAGES}/{messageId}")
    suspend fun updateMessage(
        @Path("messageId") messageId: Long,
        @Body updateMessageRequest: UpdateMessageRequest
    ): MessageResponse
}
