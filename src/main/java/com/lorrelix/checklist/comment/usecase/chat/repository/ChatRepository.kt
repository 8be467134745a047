/*
 * Repository contract for chats: search-filtered observation, single lookups from the source or
 * the cache, and paging through loadPage with PagingParams.
 */
package com.lorrelix.checklist.comment.usecase.chat.repository

import com.lorrelix.checklist.comment.domain.chat.Chat
import kotlinx.coroutines.flow.Flow

interface ChatRepository {

    fun observeAll(
        searchQuery: String
    ): Flow<List<Chat>>

    fun observeById(
        chatId: Int
    ): Flow<Chat>

    suspend fun getById(
        chatId: Int
    ): Chat

    fun getCacheSize(): Int

    suspend fun getByIdFromCache(
        chatId: Int
    ): Chat?

    suspend fun invalidateCache()

    suspend fun loadPage(
        pagingParams: PagingParams
    )

    /**
     * Describes one page request: the search query plus the page position and the page size.
     */
    data class PagingParams(
        val searchQuery: String,
        val pagePosition: Int,
        val pageSize: Int
    )
}
