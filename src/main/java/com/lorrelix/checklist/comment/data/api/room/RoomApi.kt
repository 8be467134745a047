/*
 * Declares the Retrofit service for chat rooms: all four suspend methods POST to the same rooms
 * endpoint and differ only in request body and in the element type decoded into RoomListResponse.
 * Where a request body's default fields list is shown, it is the list from the same file shown
 * below, or a response type's NEEDED_FIELDS.
 */
package com.lorrelix.checklist.comment.data.api.room

import com.lorrelix.checklist.comment.data.api.room.request.GetReducedRoomsRequest
import com.lorrelix.checklist.comment.data.api.room.request.GetRoomReadStatesRequest
import com.lorrelix.checklist.comment.data.api.room.request.GetRoomReadStatesRequestTmp
import com.lorrelix.checklist.comment.data.api.room.request.GetRoomsRequest
import com.lorrelix.checklist.comment.data.api.room.response.ReducedRoomResponse
import com.lorrelix.checklist.comment.data.api.room.response.RoomListResponse
import com.lorrelix.checklist.comment.data.api.room.response.RoomReadStateResponse
import com.lorrelix.checklist.comment.data.api.room.response.RoomResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RoomApi {
    /**
     * Calling with no argument sends a default GetRoomsRequest.
     */
    @POST("/api/chat/rooms/get")
    suspend fun getRooms(
        @Body getRoomsRequest: GetRoomsRequest = GetRoomsRequest(),
    ): RoomListResponse<RoomResponse>

    @POST("/api/chat/rooms/get")
    suspend fun getReducedRooms(
        @Body requestBody: GetReducedRoomsRequest,
    ): RoomListResponse<ReducedRoomResponse>

    /**
     * Takes a tag-only body whose default fields come from the package-level NEEDED_FIELDS list.
     */
    @POST("/api/chat/rooms/get")
    suspend fun getReducedRoomsTmp(
        @Body requestBody: GetRoomReadStatesRequestTmp,
    ): RoomListResponse<ReducedRoomResponse>

    @POST("/api/chat/rooms/get")
    suspend fun getRoomReadStates(
        @Body requestBody: GetRoomReadStatesRequest,
    ): RoomListResponse<RoomReadStateResponse>

}
