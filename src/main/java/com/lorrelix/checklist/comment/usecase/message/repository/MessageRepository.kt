package com.lorrelix.checklist.comment.usecase.message.repository

import com.lorrelix.checklist.comment.domain.message.Message
import kotlinx.coroutines.flow.Flow

/**
 * Messages of the open chat: a window of them is loaded into a cache, which the socket keeps up
 * to date while it is observed.
 */
interface MessageRepository {
    fun observeAllByChatId(chatId: Int): Flow<List<Message>?>
    fun getAll(): List<Message>?
    suspend fun getById(messageId: Long): Message?
    suspend fun deleteById(messageId: Long)
    suspend fun readById(chatId: Int, messageId: Long)
    suspend fun searchMessages(chatId: Int, searchQuery: String): List<Long>
    suspend fun loadAfterId(chatId: Int, messageId: Long)
    suspend fun loadBeforeId(chatId: Int, messageId: Long)
    suspend fun loadAroundId(chatId: Int, messageId: Long)
    suspend fun loadLast(chatId: Int)
    fun initMessagesCacheForChatId(chatId: Int)
    fun invalidateMessagesCache()
    fun blockAddSingleMessage()
}
