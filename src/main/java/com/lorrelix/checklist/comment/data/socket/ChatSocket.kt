package com.lorrelix.checklist.comment.data.socket

import com.lorrelix.checklist.comment.data.api.message.MessageResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow

/**
 * The chat's realtime connection. Every event arrives on events as well as on its own flow.
 */
interface ChatSocket {
    val isConnected: Boolean
    val events: Flow<Any>
    val errors: Flow<IOException>
    val newMessageEvents: Flow<MessageResponse>
    val editedMessageEvents: Flow<MessageResponse>
    val roomsMutedEvents: Flow<RoomsMutedEvent>

    fun connect()
    fun disconnect()
}
