/*
 * Holds at most one Chat in a StateFlow, so callers can read a snapshot or observe changes. set
 * replaces it, update only transforms an existing chat, and invalidateIfAnotherChatId clears it
 * unless the ids match.
 */
package com.lorrelix.checklist.comment.data.cache.chat.single

import com.lorrelix.checklist.comment.domain.chat.Chat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Cache for 1 chat **/
class SingleChatCache {

    private val chat: MutableStateFlow<Chat?> = MutableStateFlow(null)

    fun get(): Chat? = chat.value

    fun observe(): StateFlow<Chat?> = chat.asStateFlow()

    fun set(chat: Chat) {
        this.chat.value = chat
    }

    fun update(action: Chat.() -> Chat) {
        // While the cache is empty, the value stays null and the action is not run.
        chat.update { it?.action() }
    }

    fun invalidateIfAnotherChatId(chatId: Int) {
        val value = chat.value
        // An empty cache stays empty. A chat with a different id is dropped.
        if (value == null || chatId != value.id) {
            chat.value = null
        }
    }
}
