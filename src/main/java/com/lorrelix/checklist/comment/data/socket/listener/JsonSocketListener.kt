/*
 * Decodes a JSONObject event payload into classOfObject with Gson and delivers the result to
 * onNewObject.
 */
package com.lorrelix.checklist.comment.data.socket.listener

import com.google.gson.Gson
import org.json.JSONObject

class JsonSocketListener<T>(
    eventName: String,
    private val gson: Gson,
    private val onNewObject: (T) -> Unit,
    private val classOfObject: Class<T>
) : SocketListener(eventName) {

    override fun onEvent(data: Any?) {
        (data as? JSONObject)?.toString()?.let {
            val t = gson.fromJson(it, classOfObject)
            onNewObject(t)
        }
    }
}
