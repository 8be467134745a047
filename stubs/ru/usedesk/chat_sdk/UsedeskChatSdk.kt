/*
 * Stand-in for ru.usedesk.chat_sdk.UsedeskChatSdk (the Usedesk helpdesk chat SDK, a server-backed
 * service, not served): holds the current chat configuration, starts and stops its notifications
 * service, and keeps each chat's messages in a file on this machine (no helpdesk server).
 */
package ru.usedesk.chat_sdk

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject
import ru.usedesk.chat_sdk.entity.UsedeskChatConfiguration
import ru.usedesk.chat_sdk.entity.UsedeskMessage
import java.io.File

object UsedeskChatSdk {
    private var context: Context? = null
    var configuration: UsedeskChatConfiguration? = null
        private set
    private val stores = mutableMapOf<String, UsedeskChatStore>()

    fun init(context: Context, configuration: UsedeskChatConfiguration) {
        this.context = context.applicationContext
        this.configuration = configuration
        configuration.notificationsServiceFactory?.startService(context, configuration)
    }

    fun release() {
        context?.let { configuration?.notificationsServiceFactory?.stopService(it) }
        context = null
        configuration = null
    }

    /** The messages of the chat that [configuration] names: one file per company, channel and client. */
    fun store(context: Context, configuration: UsedeskChatConfiguration): UsedeskChatStore {
        val key = listOf(configuration.companyId, configuration.channelId, configuration.clientEmail ?: "anonymous")
            .joinToString("_").replace(Regex("[^A-Za-z0-9._-]"), "_")
        return synchronized(stores) {
            stores.getOrPut(key) { UsedeskChatStore(File(context.filesDir, "usedesk/chat_$key.json")) }
        }
    }
}

class UsedeskChatStore internal constructor(private val file: File) {
    private val mutableMessages = MutableStateFlow(load())
    val messages: StateFlow<List<UsedeskMessage>> = mutableMessages

    @Synchronized
    fun send(text: String): UsedeskMessage {
        // The message is only written to the local file and no agent reply is ever added, unlike
        // the real Usedesk chat SDK, which sends it to the Usedesk server for the helpdesk's
        // agents to answer.
        val message = UsedeskMessage((mutableMessages.value.maxOfOrNull { it.id } ?: 0) + 1, text, true, System.currentTimeMillis())
        val all = mutableMessages.value + message
        save(all)
        mutableMessages.value = all
        return message
    }

    private fun load(): List<UsedeskMessage> {
        if (!file.exists()) return emptyList()
        val array = JSONArray(file.readText())
        return (0 until array.length()).map { array.getJSONObject(it) }.map {
            UsedeskMessage(it.getLong("id"), it.getString("text"), it.getBoolean("fromClient"), it.getLong("time"))
        }
    }

    private fun save(messages: List<UsedeskMessage>) {
        val array = JSONArray()
        messages.forEach {
            array.put(JSONObject().put("id", it.id).put("text", it.text).put("fromClient", it.fromClient).put("time", it.time))
        }
        file.parentFile?.mkdirs()
        file.writeText(array.toString())
    }
}
