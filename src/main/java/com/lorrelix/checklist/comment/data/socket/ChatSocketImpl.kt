package com.lorrelix.checklist.comment.data.socket

import com.lorrelix.checklist.comment.data.api.message.MessageResponse
import com.lorrelix.checklist.comment.data.socket.listener.SocketListenerFactory
import com.lorrelix.checklist.comment.data.socket.listener.on
import io.socket.client.Socket
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * ChatSocket over a socket.io client. Listeners are registered once; events are handed on
 * without suspending, and a slow collector loses the oldest events beyond the buffer.
 */
internal class ChatSocketImpl(
    private val socket: Socket,
    socketListenerFactory: SocketListenerFactory,
) : ChatSocket {

    override val isConnected: Boolean
        get() = socket.connected()

    override val events = eventFlow<Any>()
    override val errors = eventFlow<IOException>()
    override val newMessageEvents = eventFlow<MessageResponse>()
    override val editedMessageEvents = eventFlow<MessageResponse>()
    override val roomsMutedEvents = eventFlow<RoomsMutedEvent>()

    init {
        with(socketListenerFactory) {
            socket.on(createErrorListener(Socket.EVENT_CONNECT_ERROR) { errors.send(it) })
            socket.on(createJsonListener<MessageResponse>(EVENT_NEW_MESSAGE) { newMessageEvents.send(it) })
            socket.on(createJsonListener<MessageResponse>(EVENT_EDITED_MESSAGE) { editedMessageEvents.send(it) })
            socket.on(createJsonListener<RoomsMutedEvent>(EVENT_ROOMS_MUTED) { roomsMutedEvents.send(it) })
        }
    }

    private fun <T : Any> MutableSharedFlow<T>.send(event: T) {
        events.tryEmit(event)
        tryEmit(event)
    }

    override fun connect() {
        socket.connect()
    }

    override fun disconnect() {
        socket.disconnect()
    }

    private companion object {
        const val EVENT_NEW_MESSAGE = "message:new"
        const val EVENT_EDITED_MESSAGE = "message:edited"
        const val EVENT_ROOMS_MUTED = "rooms:muted"

        fun <T> eventFlow() = MutableSharedFlow<T>(
            extraBufferCapacity = 64,
            onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST,
        )
    }
}
