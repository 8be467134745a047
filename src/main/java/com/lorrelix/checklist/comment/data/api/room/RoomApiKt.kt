/*
 * Holds one-shot lookups on RoomApi, each building a single-criterion request, calling getRooms or
 * getRoomReadStates and keeping only the first returned room. Lookups by numeric chat id throw
 * IllegalStateException through error() when nothing comes back, while the tag-based lookups
 * return null instead.
 */
@file:JvmName("RoomApiKt")

package com.lorrelix.checklist.comment.data.api.room

import com.lorrelix.checklist.comment.data.api.room.request.GetRoomReadStatesRequest
import com.lorrelix.checklist.comment.data.api.room.request.GetRoomsRequest
import com.lorrelix.checklist.comment.data.api.room.request.RoomTagsRequest
import com.lorrelix.checklist.comment.data.api.room.response.RoomReadStateResponse
import com.lorrelix.checklist.comment.data.api.room.response.RoomResponse

suspend fun RoomApi.getRoomById(
    chatId: Int,
): RoomResponse {
    val request = GetRoomsRequest(
        roomIds = listOf(chatId),
    )
    val result = getRooms(request)
    // If several rooms come back, all but the first are dropped; an empty list throws.
    return result.rooms.firstOrNull() ?: error("could not get room with id $chatId")
}

/**
 * The response id is sent as the task tag's response id. Null means no room matched.
 */
suspend fun RoomApi.getRoomByResponseId(
    responseId: Long,
): RoomResponse? {
    val request = GetRoomsRequest(
        tags = RoomTagsRequest.Task(
            responseId = responseId,
        )
    )
    val result = getRooms(request)
    return result.rooms.firstOrNull()
}

/**
 * The checklist id goes in as the Checklist tag; null when no room matched.
 */
suspend fun RoomApi.getRoomByChecklistId(
    checklistId: Long,
): RoomResponse? {
    val request = GetRoomsRequest(
        tags = RoomTagsRequest.Checklist(
            checklistId,
        )
    )
    val result = getRooms(request)
    return result.rooms.firstOrNull()
}

/**
 * Wraps chatId through GetRoomReadStatesRequest's single-id constructor, so the list holds one id;
 * an empty result throws.
 */
suspend fun RoomApi.getRoomReadStateById(
    chatId: Int,
): RoomReadStateResponse {
    val request = GetRoomReadStatesRequest(
        roomId = chatId,
    )
    val result = getRoomReadStates(request)
    return result.rooms.firstOrNull() ?: error("could not get room with id $chatId")
}
