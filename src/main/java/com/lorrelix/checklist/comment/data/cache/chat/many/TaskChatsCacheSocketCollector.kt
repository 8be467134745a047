/*
 * Keeps a task's chat list in ChatsCache in step with two socket event flows: a new message
 * replaces the room's last message and, outside a search, moves that chat first; a mute event sets
 * isMuted. Edited messages are not collected here.
 */
package com.lorrelix.checklist.comment.data.cache.chat.many

import com.lorrelix.checklist.comment.data.api.message.toMessage
import com.lorrelix.checklist.comment.data.socket.ChatSocket
import com.lorrelix.checklist.comment.data.socket.collector.SocketCollector
import com.lorrelix.checklist.comment.data.socket.collector.SocketEventsCollector
import com.lorrelix.checklist.comment.domain.chat.copy

/**
 * Mirrors socket events into the chats of one task. Mute events count when they are for all rooms,
 * name the room, or carry this task's tag.
 */
class TaskChatsCacheSocketCollector(
    socketEventsFlow: ChatSocket,
    private val cache: ChatsCache,
    private val searchQuery: String,
    private val taskId: Long,
) : SocketEventsCollector(socketEventsFlow) {

    override val eventCollectors: List<SocketCollector> = listOf(
        NewMessageEventCollector(),
        MutedEventCollector(),
    )

    inner class NewMessageEventCollector : SocketCollector(socket) {
        override suspend fun collect() {
            socket.newMessageEvents.collect { response ->
                cache.update(response.roomId, moveToTop = searchQuery.isBlank()) {
                    copy(lastMessage = response.toMessage())
                }
            }
        }
    }

    inner class MutedEventCollector : SocketCollector(socket) {
        override suspend fun collect() {
            socket.roomsMutedEvents.collect { event ->
                val forThisTask = event.isForAll || event.tags?.taskId == taskId
                cache.updateAll({ chat -> forThisTask || event.ids?.contains(chat.id) == true }) {
                    copy(isMuted = event.muted)
                }
            }
        }
    }
}
