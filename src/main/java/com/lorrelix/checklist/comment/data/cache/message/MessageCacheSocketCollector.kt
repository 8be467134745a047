/*
 * Mirrors one chat's socket traffic into a MessageCache: new-message events are converted with
 * toMessage and stored, and edited-message events flagged as deleted remove the cached entry by
 * id. Each inner collector reads its own socket flow and drops events whose roomId differs from
 * chatId, so other rooms never touch this cache.
 */
package com.lorrelix.checklist.comment.data.cache.message

import com.lorrelix.checklist.comment.data.api.message.toMessage
import com.lorrelix.checklist.comment.data.socket.ChatSocket
import com.lorrelix.checklist.comment.data.socket.collector.SocketCollector
import com.lorrelix.checklist.comment.data.socket.collector.SocketEventsCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class MessageCacheSocketCollector(
    socket: ChatSocket,
    private val cache: com.lorrelix.checklist.comment.data.cache.message.MessageCache,
    private val chatId: Int
) : SocketEventsCollector(socket) {

    override val eventCollectors: List<SocketCollector> = listOf(
        NewMessageEventCollector(),
        EditedMessageEventCollector()
    )

    inner class EditedMessageEventCollector : SocketCollector(socket) {
        override suspend fun collect() {
            socket.editedMessageEvents
                .filter { it.roomId == chatId }
                .collectLatest { response ->
                    // Only deletions are applied to the cache
                    if (response.deleted) {
                        cache.remove(response.id)
                    }
                }
        }
    }

    inner class NewMessageEventCollector : SocketCollector(socket) {
        override suspend fun collect() {
            socket.newMessageEvents
                .filter { it.roomId == chatId }
                .collectLatest { response ->
                    cache.put(response.toMessage())
                }
        }
    }
}
