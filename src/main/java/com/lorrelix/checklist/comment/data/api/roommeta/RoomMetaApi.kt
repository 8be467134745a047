package com.lorrelix.checklist.comment.data.api.roommeta

import com.lorrelix.checklist.comment.data.api.ApiUrls
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The current user's own settings of rooms (mute, last read message).
 */
interface RoomMetaApi {
    /**
     * With no filters the request reads the meta that applies to all rooms.
     */
    @POST(ApiUrls.GET_ROOMS_META)
    suspend fun getRoomsMeta(
        @Body body: GetRoomsMetaRequest = GetRoomsMetaRequest(),
    ): RoomsMetaResponse

    @PATCH(ApiUrls.ROOMS_META)
    suspend fun updateRoomsMeta(
        @Body body: UpdateRoomsMetaRequest,
    )

    @PATCH(ApiUrls.META_IN_ROOM)
    suspend fun updateMetaInRoom(
        @Path("roomId") roomId: Int,
        @Body request: UpdateMetaInRoomRequest,
    )
}
