package com.lorrelix.checklist.comment.data.socket.collector

import com.lorrelix.checklist.comment.data.socket.ChatSocket

/**
 * Collects events of the socket into somewhere else; collect suspends while it runs.
 */
abstract class SocketCollector(protected val socket: ChatSocket) {
    abstract suspend fun collect()
}
