/*
 * Runs three collectors over the socket's event flows, each writing into the shared ChatsCache:
 * new messages replace a chat's last message, edits replace it only when they touch that same
 * message and are not deletions, and mute events set isMuted on the chats they name or on all of
 * them. searchQuery is fixed at construction, so whether new messages reorder the list does not
 * change while this collector lives.
 */
package com.lorrelix.checklist.comment.data.cache.chat.many

import com.lorrelix.checklist.comment.data.api.message.toMessage
import com.lorrelix.checklist.comment.data.socket.ChatSocket
import com.lorrelix.checklist.comment.data.socket.collector.SocketCollector
import com.lorrelix.checklist.comment.data.socket.collector.SocketEventsCollector
import com.lorrelix.checklist.comment.domain.chat.copy

/**
 * Mirrors socket events into the list of all chats. Chats that are not cached are left alone.
 * While searching the list keeps its order; otherwise a chat with a new message moves to the top.
 */
class AllChatsCacheSocketCollector(
    socketSource: ChatSocket,
    private val cache: ChatsCache,
    private val searchQuery: String,
) : SocketEventsCollector(socketSource) {

    override val eventCollectors: List<SocketCollector> = listOf(
        NewMessageEventCollector(),
        EditedMessageEventCollector(),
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

    inner class EditedMessageEventCollector : SocketCollector(socket) {
        override suspend fun collect() {
            socket.editedMessageEvents.collect { response ->
                cache.update(response.roomId) {
                    // Example: an edit of message 7 while the last message is 9 leaves the chat
                    // unchanged; a deleted edit is ignored too, so the chat keeps its previous
                    // last message.
                    if (lastMessage?.id != response.id || response.deleted) this
                    else copy(lastMessage = response.toMessage())
                }
            }
        }
    }

    inner class MutedEventCollector : SocketCollector(socket) {
        override suspend fun collect() {
            socket.roomsMutedEvents.collect { event ->
                cache.updateAll({ chat -> event.isForAll || event.ids?.contains(chat.id) == true }) {
                    copy(isMuted = event.muted)
                }
            }
        }
    }
}
