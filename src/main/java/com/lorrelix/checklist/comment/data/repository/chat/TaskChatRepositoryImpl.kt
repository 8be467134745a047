/*
 * Serves the chats of a task from one in-memory cache. observeByTaskId opens a channel flow that
 * forwards every cache snapshot while a socket collector writes realtime chat events into that
 * same cache. loadPage fills the cache from paged room requests. Pages loaded while the flow is
 * being collected reach subscribers through the cache, not through a return value.
 */
package com.lorrelix.checklist.comment.data.repository.chat

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.getRoomByResponseId
import com.lorrelix.checklist.comment.data.api.room.request.GetRoomsRequest
import com.lorrelix.checklist.comment.data.api.room.request.RoomTagsRequest
import com.lorrelix.checklist.comment.data.api.room.response.RoomResponse
import com.lorrelix.checklist.comment.data.api.room.response.toChat
import com.lorrelix.checklist.comment.data.cache.chat.many.ChatsCache
import com.lorrelix.checklist.comment.data.cache.chat.many.TaskChatsCacheSocketCollector
import com.lorrelix.checklist.comment.data.socket.CommentRealtimeApi
import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.domain.chat.TaskChat
import com.lorrelix.checklist.comment.usecase.chat.repository.TaskChatRepository
import com.lorrelix.checklist.core.data.TaskDbRoom
import com.lorrelix.checklist.core.data.dao.AccountDao
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TaskChatRepositoryImpl(
    private val roomApi: RoomApi,
    private val realtimeApi: CommentRealtimeApi,
    private val accountDao: AccountDao,
    private val taskDb: TaskDbRoom,
    private val chatsCache: ChatsCache = ChatsCache()
) : TaskChatRepository {

    override fun observeByTaskId(
        taskId: Long,
        searchQuery: String
    ): Flow<List<Chat>> {
        // The cache observer is launched as a child coroutine, so it returns at once and the
        // socket collector then runs in this block; the flow stays open while that collection
        // runs.
        return channelFlow {
            observeChatsCache()
            observeSocketEventsToChatsCache(taskId, searchQuery)
        }
    }

    private fun ProducerScope<List<Chat>>.observeChatsCache() = launch {
        // collectLatest cancels a pending send when a newer snapshot arrives, so a slow consumer
        // only receives the latest list.
        chatsCache.observeAll().collectLatest {
            send(it)
        }
    }

    /**
     * The socket events are written into the shared cache, so they reach subscribers through
     * observeChatsCache and not through this call.
     */
    private suspend fun observeSocketEventsToChatsCache(taskId: Long, searchQuery: String) {
        TaskChatsCacheSocketCollector(
            socketEventsFlow = realtimeApi.chatSocket,
            cache = chatsCache,
            searchQuery = searchQuery,
            taskId
        ).collect()
    }

    override suspend fun loadPage(pagingParams: TaskChatRepository.PagingParams) {
        val response = roomApi.getRooms(
            pagingParams.run {
                GetRoomsRequest(
                    search = searchQuery,
                    tags = RoomTagsRequest.Task(
                        taskId = taskId
                    ),
                    page = pagePosition,
                    size = pageSize
                )
            }
        )

        val chats: List<Chat> = response
            .rooms
            .map { roomResponse -> roomResponse.toChat() }
        // The account id is read once per page, so every chat in the page gets the same value; it
        // is null when no current account is stored.
        val accountId: Int? = accountDao.getCurrentAccount()?.id
        // onEach changes the mapped chats in place. Task chats also get their author name from the
        // local task table, which stays null when the task is not stored locally.
        chats.onEach { chat ->
                if(chat is TaskChat) {
                    chat.accountId = accountId
                    chat.authorName = taskDb.manualWithExecutableTaskDao.getTask(chat.taskId)?.authorName
                } else {
                    chat.accountId = accountId
                }
            }
        // The chats are stored only after enrichment, so observers never see them without the
        // account and author fields.
        chatsCache.putAll(chats)
    }

    override fun getCacheSize(): Int {
        // This counts every chat held in the cache, across all pages put since the last
        // invalidate.
        return chatsCache.getAllIds().size
    }

    override suspend fun invalidateCache() {
        chatsCache.invalidate()
    }

    override suspend fun getSingleOrNullByTaskId(taskId: Long): Chat? {
        val rooms = roomApi.getRooms(
            GetRoomsRequest(
                tags = RoomTagsRequest.Task(
                    taskId = taskId
                ),
                size = 2
            )
        ).rooms

        // Returns null when no room comes back, and also if more than one does (two are asked for
        // to tell).
        return rooms
            .map { roomResponse -> roomResponse.toChat() }
            .singleOrNull()
    }

    /**
     * The room response is returned as is, without mapping it to a Chat.
     */
    override suspend fun getChatIdByResponseId(responseId: Long): RoomResponse? {
        return roomApi.getRoomByResponseId(responseId)
    }
}
