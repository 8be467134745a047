/*
 * Loads counters in pages of 100: the subclass's tag request, narrowed by an id when a Long is
 * given, is sent with increasing page numbers, and each page goes to the cache before the next is
 * fetched. Loading stops at the first empty page or once the rooms received reach the total the
 * server reports.
 */
package com.lorrelix.checklist.comment.data.cache.messagecounter.sync

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.request.GetReducedRoomsRequest
import com.lorrelix.checklist.comment.data.api.room.request.RoomTagsRequest
import com.lorrelix.checklist.comment.data.api.room.response.toCachedMessageCounter
import com.lorrelix.checklist.comment.data.cache.messagecounter.MessageCounterCache
import com.lorrelix.checklist.core.data.TaskDbRoom

/**
 * Pages through the reduced rooms of the subclass's tag type and puts their counters into the
 * cache page by page.
 */
abstract class MessageCounterSyncLoaderImpl(
    private val roomApi: RoomApi,
    private val messageCounterCache: MessageCounterCache,
    @Suppress("unused") private val taskDb: TaskDbRoom,
) : MessageCounterSyncLoader {

    abstract fun getRoomTagsRequest(): RoomTagsRequest

    override suspend fun loadMessageCountersToCache(messageableId: Any?) {
        // Any messageableId that is not a Long, including null, loads the whole tag type
        // unfiltered.
        val tags = getRoomTagsRequest().withId(messageableId as? Long)
        var page = 1 // pages count from 1, as the chat list asks for them
        var loaded = 0
        // Example: total 250 fetches pages 1, 2 and 3 (100, 100 and 50 rooms) and stops because
        // 250 is not below 250.
        do {
            val response = roomApi.getReducedRooms(
                GetReducedRoomsRequest(tags = tags, page = page, size = PAGE_SIZE)
            )
            messageCounterCache.putAll(response.rooms.map { it.toCachedMessageCounter() })
            loaded += response.rooms.size
            page++
        } while (response.rooms.isNotEmpty() && loaded < response.total)
    }

    private fun RoomTagsRequest.withId(id: Long?): RoomTagsRequest = when {
        id == null -> this
        this is RoomTagsRequest.Task -> copy(taskId = id)
        this is RoomTagsRequest.Checklist -> copy(checklistId = id)
        else -> this
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
