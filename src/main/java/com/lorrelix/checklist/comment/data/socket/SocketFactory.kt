package com.lorrelix.checklist.comment.data.socket

import com.lorrelix.checklist.core.data.AppSettings
import io.socket.client.IO
import io.socket.client.Socket

/**
 * Builds the socket.io client for the configured server, authorised with the user's token in the
 * same headers the REST client sends. The socket is created unconnected.
 */
class SocketFactory(private val appSettings: AppSettings) {

    fun createSocket(): Socket {
        val token = appSettings.token.orEmpty()
        val options = IO.Options().apply {
            extraHeaders = mapOf(
                HEADER_AUTHORIZATION to listOf(token),
                HEADER_X_AUTH_TOKEN to listOf(token),
            )
            auth = mapOf("token" to token)
        }
        return IO.socket(appSettings.server, options)
    }

    private companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_X_AUTH_TOKEN = "x-auth-token"
    }
}
