/*
 * Reads and flips chat mute state through the room-metadata API, both for all rooms and for a
 * single chat, and streams the all-rooms state. observeForAll first emits the fetched state, then
 * relays only socket events flagged as applying to all rooms. Each toggle reads the current value
 * and writes its negation.
 */
package com.lorrelix.checklist.comment.data.repository.chatmute

import com.lorrelix.checklist.comment.data.api.roommeta.GetRoomsMetaRequest
import com.lorrelix.checklist.comment.data.api.roommeta.RoomMetaApi
import com.lorrelix.checklist.comment.data.api.roommeta.UpdateRoomsMetaRequest
import com.lorrelix.checklist.comment.data.socket.CommentRealtimeApi
import com.lorrelix.checklist.comment.usecase.chatmute.repository.ChatMuteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class ChatMuteRepositoryImpl(
    private val roomMetaApi: RoomMetaApi,
    private val realtimeApi: CommentRealtimeApi,
) : ChatMuteRepository {
    override fun observeForAll(): Flow<Boolean> =
        channelFlow {
            // Fetched value seeds the flow, so collectors get a state before any socket event
            // arrives.
            send(isMutedForAll())
            realtimeApi.chatSocket.roomsMutedEvents
                .filter { event -> event.isForAll }
                .collectLatest { event -> send(event.muted) }
        }

    private suspend fun isMutedForAll(): Boolean = roomMetaApi.getRoomsMeta().muted

    override suspend fun toggleForAll() {
        val muted = isMutedForAll()
        // No filters are sent, matching the unfiltered read in isMutedForAll.
        roomMetaApi.updateRoomsMeta(
            body = UpdateRoomsMetaRequest(
                meta = UpdateRoomsMetaRequest.Meta(muted = !muted),
            ),
        )
    }

    override suspend fun toggleById(chatId: Int) {
        // If chat 7 reads muted=true, the update sends muted=false with ids=[7].
        val muted = isMutedById(chatId = chatId)
        roomMetaApi.updateRoomsMeta(
            body = UpdateRoomsMetaRequest(
                meta = UpdateRoomsMetaRequest.Meta(muted = !muted),
                filters = UpdateRoomsMetaRequest.Filters(ids = listOf(chatId)),
            ),
        )
    }

    /**
     * Same endpoint as isMutedForAll, narrowed to one id.
     */
    private suspend fun isMutedById(chatId: Int): Boolean =
        roomMetaApi.getRoomsMeta(
            body = GetRoomsMetaRequest(ids = listOf(chatId)),
        ).muted
}
