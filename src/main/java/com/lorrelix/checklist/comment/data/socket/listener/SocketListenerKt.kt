/*
 * Registers a SocketListener on a Socket under its event name.
 */
@file:JvmName("SocketListenerKt")

package com.lorrelix.checklist.comment.data.socket.listener

import io.socket.client.Socket

fun Socket.on(listener: SocketListener) {
    // Only the first event argument reaches onEvent, and an empty argument array gives null.
    on(listener.eventName) { os -> listener.onEvent(os.getOrNull(0)) }
}
