package com.lorrelix.checklist.comment.data.socket.collector

import com.lorrelix.checklist.comment.data.socket.ChatSocket
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs all its event collectors side by side until the caller is cancelled.
 */
abstract class SocketEventsCollector(socket: ChatSocket) : SocketCollector(socket) {

    abstract val eventCollectors: List<SocketCollector>

    override suspend fun collect() = coroutineScope {
        eventCollectors.forEach { collector -> launch { collector.collect() } }
    }
}
