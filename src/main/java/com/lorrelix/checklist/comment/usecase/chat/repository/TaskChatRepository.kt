/*
 * Repository contract for chats tied to tasks: observing by task and search query, a single lookup
 * by task, a lookup by response id, and paging.
 */
package com.lorrelix.checklist.comment.usecase.chat.repository

import com.lorrelix.checklist.comment.data.api.room.response.RoomResponse
import com.lorrelix.checklist.comment.domain.chat.Chat
import kotlinx.coroutines.flow.Flow

interface TaskChatRepository {

    fun observeByTaskId(
        taskId: Long,
        searchQuery: String
    ): Flow<List<Chat>>

    suspend fun getSingleOrNullByTaskId(
        taskId: Long
    ): Chat?

    suspend fun getChatIdByResponseId(
        responseId: Long
    ): RoomResponse?

    fun getCacheSize(): Int

    suspend fun invalidateCache()

    suspend fun loadPage(
        pagingParams: PagingParams
    )

    /**
     * The same paging request as ChatRepository's, additionally scoped by taskId.
     */
    data class PagingParams(
        val taskId: Long,
        val searchQuery: String,
        val pagePosition: Int,
        val pageSize: Int
    )
}
