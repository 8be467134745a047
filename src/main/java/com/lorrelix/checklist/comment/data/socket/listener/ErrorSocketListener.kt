/*
 * Converts socket error payloads into IOExceptions, logs each one and passes it to the onNewError
 * callback.
 */
package com.lorrelix.checklist.comment.data.socket.listener

import android.util.Log
import io.socket.engineio.client.EngineIOException
import java.io.IOException
import org.json.JSONObject

class ErrorSocketListener(
    eventName: String,
    private val onNewError: (IOException) -> Unit
) : SocketListener(eventName) {

    override fun onEvent(data: Any?) {
        // An EngineIOException becomes the cause and a JSONObject becomes the message text; any
        // other payload, null included, gives null and is ignored.
        val e = when (data) {
            is EngineIOException -> IOException(data)

            is JSONObject -> IOException(data.toString())

            else -> null
        }

        if (e != null) {
            Log.e(TAG, "connection error", e)
            onNewError(e)
        }
    }

    companion object {
        private const val TAG = "SocketListener"
    }
}
