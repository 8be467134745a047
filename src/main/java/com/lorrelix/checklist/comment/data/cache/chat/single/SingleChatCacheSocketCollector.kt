/*
 * Filters two socket event flows down to the room chatId and applies each match to SingleChatCache
 * through update: a new message becomes the chat's last message and a mute event sets isMuted.
 * Edits are not collected, and events for other rooms are dropped before they reach the cache.
 */
package com.lorrelix.checklist.comment.data.cache.chat.single

import com.lorrelix.checklist.comment.data.api.message.toMessage
import com.lorrelix.checklist.comment.data.socket.ChatSocket
import com.lorrelix.checklist.comment.data.socket.collector.SocketCollector
import com.lorrelix.checklist.comment.data.socket.collector.SocketEventsCollector
import com.lorrelix.checklist.comment.domain.chat.copy
import kotlinx.coroutines.flow.filter

/**
 * Mirrors socket events of the room chatId into the single chat cache.
 */
class SingleChatCacheSocketCollector(
    socketSource: ChatSocket,
    private val cache: SingleChatCache,
    private val chatId: Int,
) : SocketEventsCollector(socketSource) {

    override val eventCollectors: List<SocketCollector> = listOf(
        NewMessageEventCollector(),
        MutedEventCollector(),
    )

    inner class NewMessageEventCollector : SocketCollector(socket) {
        override suspend fun collect() {
            socket.newMessageEvents
                .filter { it.roomId == chatId }
                .collect { response -> cache.update { copy(lastMessage = response.toMessage()) } }
        }
    }

    inner class MutedEventCollector : SocketCollector(socket) {
        override suspend fun collect() {
            // A mute event counts when it is for all rooms or lists chatId; one with isForAll
            // false and a null ids list is ignored.
            socket.roomsMutedEvents
                .filter { it.isForAll || it.ids?.contains(chatId) == true }
                .collect { event -> cache.update { copy(isMuted = event.muted) } }
        }
    }
}
