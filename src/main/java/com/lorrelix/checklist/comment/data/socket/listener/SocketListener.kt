package com.lorrelix.checklist.comment.data.socket.listener

/**
 * Handles one named socket event; Socket.on(listener) registers it.
 */
abstract class SocketListener(val eventName: String) {
    abstract fun onEvent(data: Any?)
}
