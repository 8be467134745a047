/*
 * Holds counters in a StateFlow map keyed by room id, so putAll merges pages in and a later
 * counter for the same room replaces the earlier one. observeAll emits the current values on every
 * change and, while it is collected, reloads a room from the server whenever the socket reports a
 * new message in a room already in the map; the reload writes back through putAll and so emits
 * again.
 */
package com.lorrelix.checklist.comment.data.cache.messagecounter

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.request.GetRoomsRequest
import com.lorrelix.checklist.comment.data.api.room.response.ReducedRoomResponse
import com.lorrelix.checklist.comment.data.api.room.response.RoomTagsResponse
import com.lorrelix.checklist.comment.data.socket.CommentRealtimeApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Memory cache of message counters by room id, filled by the sync loaders. While it is observed,
 * a new message in a cached room reloads that room's counter from the server.
 */
class MessageCounterCache(
    private val roomApi: RoomApi,
    private val realtimeApi: CommentRealtimeApi,
) {

    private val countersByRoomIds = MutableStateFlow<Map<Int, CachedMessageCounter>>(emptyMap())

    fun putAll(counters: List<CachedMessageCounter>) {
        countersByRoomIds.update { current -> current + counters.associateBy { it.roomId } }
    }

    fun observeAll(): Flow<List<CachedMessageCounter>> = channelFlow {
        launch {
            realtimeApi.chatSocket.newMessageEvents
                .filter { countersByRoomIds.value.containsKey(it.roomId) }
                .collect { runCatching { reload(it.roomId) } }
        }
        countersByRoomIds.map { it.values.toList() }.collect { send(it) }
    }

    private suspend fun reload(roomId: Int) {
        val rooms = roomApi.getRooms(
            GetRoomsRequest(roomIds = listOf(roomId), fields = ReducedRoomResponse.NEEDED_FIELDS)
        ).rooms
        // Missing tags become an empty RoomTagsResponse; newMessagesExist is simply msgCount above
        // zero, e.g. 3 gives true.
        putAll(rooms.map { room ->
            CachedMessageCounter(
                roomId = room.id,
                tags = room.tags ?: RoomTagsResponse(),
                unreadAmount = room.unreadAmount,
                newMessagesExist = room.msgCount > 0,
                totalMessageCount = room.msgCount,
            )
        })
    }
}
