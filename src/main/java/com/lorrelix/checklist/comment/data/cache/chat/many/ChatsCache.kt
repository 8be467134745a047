package com.lorrelix.checklist.comment.data.cache.chat.many

import com.lorrelix.checklist.comment.domain.chat.Chat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/** Memory cache for the loaded pages of a chat list, in the order they were loaded **/
class ChatsCache {

    private val chats = MutableStateFlow<List<Chat>?>(null)

    /**
     * Nothing is emitted until the first page is put.
     */
    fun observeAll(): Flow<List<Chat>> = chats.filterNotNull()

    fun getAllIds(): List<Int> = chats.value.orEmpty().map { it.id }

    /**
     * A chat already cached is replaced in place; new chats are appended.
     */
    fun putAll(newChats: List<Chat>) {
        chats.update { current ->
            val byId = newChats.associateBy { it.id }
            val replaced = current.orEmpty().map { byId[it.id] ?: it }
            val cachedIds = replaced.map { it.id }.toSet()
            replaced + newChats.filter { it.id !in cachedIds }
        }
    }

    /**
     * Applies action to the chat with chatId; moveToTop puts the result first in the list.
     */
    fun update(chatId: Int, moveToTop: Boolean = false, action: Chat.() -> Chat) {
        chats.update { current ->
            val chat = current?.firstOrNull { it.id == chatId } ?: return@update current
            val updated = chat.action()
            if (moveToTop) listOf(updated) + current.filter { it.id != chatId }
            else current.map { if (it.id == chatId) updated else it }
        }
    }

    fun updateAll(predicate: (Chat) -> Boolean, action: Chat.() -> Chat) {
        chats.update { current -> current?.map { if (predicate(it)) it.action() else it } }
    }

    fun invalidate() {
        chats.value = null
    }
}
