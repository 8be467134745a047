/*
 * Builds socket listeners, and every JSON listener it makes shares the one Gson passed in.
 */
package com.lorrelix.checklist.comment.data.socket.listener

import com.google.gson.Gson
import java.io.IOException

class SocketListenerFactory(val gson: Gson) {

    /**
     * Inline and reified so that T::class.java can supply the Class that Gson needs, which is why
     * gson must be public for the inline body.
     */
    inline fun <reified T> createJsonListener(
        eventName: String,
        noinline onNewObject: (T) -> Unit
    ) = JsonSocketListener(
        eventName = eventName,
        gson = gson,
        onNewObject = onNewObject,
        classOfObject = T::class.java
    )

    fun createErrorListener(
        eventName: String,
        onNewError: (IOException) -> Unit
    ) = ErrorSocketListener(
        eventName = eventName,
        onNewError = onNewError
    )
}
