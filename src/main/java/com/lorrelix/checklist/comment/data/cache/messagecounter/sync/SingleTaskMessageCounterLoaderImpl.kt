/*
 * Looks up one task's rooms by taskId, or one response's rooms by responseId, with a single
 * reduced-rooms request and puts their counters into the shared cache. No page or size is set, so
 * only what that one response returns is cached.
 */
package com.lorrelix.checklist.comment.data.cache.messagecounter.sync

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.request.GetReducedRoomsRequest
import com.lorrelix.checklist.comment.data.api.room.request.RoomTagsRequest
import com.lorrelix.checklist.comment.data.api.room.response.toCachedMessageCounter
import com.lorrelix.checklist.comment.data.cache.messagecounter.MessageCounterCache

class SingleTaskMessageCounterLoaderImpl(
    private val roomApi: RoomApi,
    private val messageCounterCache: MessageCounterCache,
) : SingleTaskMessageCounterLoader {

    override suspend fun loadByTaskId(taskId: Long) =
        load(RoomTagsRequest.Task(taskId = taskId))

    override suspend fun loadByResponseId(responseId: Long) =
        load(RoomTagsRequest.Task(responseId = responseId))

    private suspend fun load(tags: RoomTagsRequest) {
        val rooms = roomApi.getReducedRooms(GetReducedRoomsRequest(tags = tags)).rooms
        messageCounterCache.putAll(rooms.map { it.toCachedMessageCounter() })
    }
}
