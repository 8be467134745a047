/*
 * Keeps one chat's messages in memory, keyed by id, in a StateFlow where null means nothing is
 * loaded. initForChatId sets the chat: switching to another id clears the map, and later writes
 * drop messages from other chats. Every write copies the map and retries with compareAndSet, so
 * concurrent writers do not lose each other's changes. Reads return the messages sorted by sending
 * date.
 */
package com.lorrelix.checklist.comment.data.cache.message

import com.lorrelix.checklist.comment.domain.message.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.util.concurrent.atomic.AtomicBoolean

/** Memory cache for messages **/
class MessageCache {

    private var chatId: Int? = null
    private val messagesByIds = MutableStateFlow<Map<Long, Message>?>(null)
    /**
     * While this is true, which it is from the start, put ignores every message. putAll is not
     * affected.
     */
    var isAddSingleMessageBlocked = AtomicBoolean(true)

    fun initForChatId(chatId: Int) {
        // Calling again with the same id keeps the cached messages.
        if (this.chatId != chatId) {
            invalidate()
        }
        this.chatId = chatId
    }

    fun observeAll(): Flow<List<Message>?> = messagesByIds.map { messageList ->
        messageList?.values?.sortedBy { it.metadata.sendingRawDate }
    }

    fun getAll(): List<Message>? = messagesByIds.value?.values?.sortedBy { it.metadata.sendingRawDate }

    fun getById(messageId: Long): Message? = messagesByIds.value?.get(messageId)

    fun putAll(messages: List<Message>) {
        // Before initForChatId the filter keeps every message. If the list repeats an id, the last
        // message with that id wins.
        val messagesByIds = messages
            .filter { chatId == null || it.metadata.chatId == chatId }
            .associateBy { it.id }
        while (true) {
            val currentList = this.messagesByIds.value
            val newList = currentList.orEmpty().toMutableMap().apply {
                putAll(messagesByIds)
            }
            // Fails when the value no longer equals the one read, so the loop rebuilds from the
            // latest map.
            if (this.messagesByIds.compareAndSet(currentList, newList)) break
        }
    }

    fun put(message: Message) {
        if (isAddSingleMessageBlocked.get()) return
        if (chatId != null && message.metadata.chatId != chatId) return
        while (true) {
            val currentList = messagesByIds.value
            val newList = currentList.orEmpty().toMutableMap().apply {
                put(message.id, message)
            }
            if (messagesByIds.compareAndSet(currentList, newList)) break
        }
    }

    fun remove(messageId: Long) {
        while (true) {
            val currentList = messagesByIds.value
            // On a null cache the result stays null, so a remove never turns "not loaded" into an
            // empty map.
            val newList = currentList?.toMutableMap()?.apply {
                remove(messageId)
            }
            if (messagesByIds.compareAndSet(currentList, newList)) break
        }
    }

    fun invalidate() {
        messagesByIds.value = null
    }
}
