/*
 * Serves the unread counters the UI observes, along two paths. For all rooms it loads reduced
 * rooms with the default read-states request, sums them into one MessageCounter, and loads again
 * on each socket new-message event, dropping repeated equal counters. For one chat it fetches that
 * room once, seeds the MessageCounterCache with it and then follows the cache filtered to that
 * room.
 */
package com.lorrelix.checklist.comment.data.repository.messagecounter

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.request.GetRoomReadStatesRequestTmp
import com.lorrelix.checklist.comment.data.api.room.request.GetRoomsRequest
import com.lorrelix.checklist.comment.data.api.room.response.ReducedRoomResponse
import com.lorrelix.checklist.comment.data.api.room.response.toCachedMessageCounter
import com.lorrelix.checklist.comment.data.cache.messagecounter.MessageCounterCache
import com.lorrelix.checklist.comment.data.cache.messagecounter.toMessageCounter
import com.lorrelix.checklist.comment.data.socket.CommentRealtimeApi
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.MessageCounterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The counter of all rooms is reloaded from the server on every new message; the counter of one
 * room goes through the MessageCounterCache, which reloads it on new messages in that room.
 */
class MessageCounterRepositoryImpl(
    private val roomApi: RoomApi,
    private val realtimeApi: CommentRealtimeApi,
    private val messageCounterCache: MessageCounterCache,
) : MessageCounterRepository {

    override fun observeForAll(): Flow<MessageCounter> = channelFlow {
        send(loadForAll())
        // collectLatest cancels a load still running when the next message arrives, so a burst of
        // messages ends with one load whose result is sent.
        realtimeApi.chatSocket.newMessageEvents.collectLatest { send(loadForAll()) }
    }.distinctUntilChanged()

    private suspend fun loadForAll(): MessageCounter =
        roomApi.getReducedRoomsTmp(GetRoomReadStatesRequestTmp()).rooms
            .map { it.toCachedMessageCounter() }
            .toMessageCounter()

    override fun observeByChatId(chatId: Int): Flow<MessageCounter> = flow {
        val rooms = roomApi.getRooms(
            GetRoomsRequest(roomIds = listOf(chatId), fields = ReducedRoomResponse.NEEDED_FIELDS)
        ).rooms
        // Seeding first puts this room in the cache, which the cache's new-message reload requires
        // before it will refresh the room while the flow below is collected.
        messageCounterCache.putAll(rooms.map { room ->
            ReducedRoomResponse(room.id, room.msgCount, room.unreadAmount, room.tags).toCachedMessageCounter()
        })
        emitAll(
            messageCounterCache.observeAll()
                .map { counters -> counters.filter { it.roomId == chatId }.toMessageCounter() }
                .distinctUntilChanged()
        )
    }
}
