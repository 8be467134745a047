/*
 * Serves comment chats by combining a REST room API, a realtime socket and local databases, with
 * two in-memory caches as the only source that observers read. List observation streams the chats
 * cache to the collector while a socket collector keeps that cache updated, and loadPage fills it
 * page by page from the API after adding account, offline and task details to each chat.
 * Single-chat observation first loads the chat from the API into its cache, then streams that
 * cache while socket events update it. The single-chat cache holds one chat, so calls for a given
 * id first pass that id to its invalidation check.
 */
package com.lorrelix.checklist.comment.data.repository.chat

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.getRoomById
import com.lorrelix.checklist.comment.data.api.room.request.GetRoomsRequest
import com.lorrelix.checklist.comment.data.api.room.response.toChat
import com.lorrelix.checklist.comment.data.cache.chat.many.AllChatsCacheSocketCollector
import com.lorrelix.checklist.comment.data.cache.chat.many.ChatsCache
import com.lorrelix.checklist.comment.data.cache.chat.single.SingleChatCache
import com.lorrelix.checklist.comment.data.cache.chat.single.SingleChatCacheSocketCollector
import com.lorrelix.checklist.comment.data.socket.CommentRealtimeApi
import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.domain.chat.ChecklistChat
import com.lorrelix.checklist.comment.domain.chat.TaskChat
import com.lorrelix.checklist.comment.usecase.chat.repository.ChatRepository
import com.lorrelix.checklist.core.data.TaskDbRoom
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ChatRepositoryImpl(
    private val roomApi: RoomApi,
    private val realtimeApi: CommentRealtimeApi,
    private val accountDao: AccountDao,
    private val checklistsDao: ChecklistsDao,
    private val taskDb: TaskDbRoom,
    private val chatsCache: ChatsCache = ChatsCache(),
    private val singleChatCache: SingleChatCache = SingleChatCache()
) : ChatRepository {

    /**
     * The cache observer is launched as a child and returns at once, so the socket collection runs
     * in the flow's own coroutine; the channelFlow stays open while either of them is still
     * running.
     */
    override fun observeAll(searchQuery: String): Flow<List<Chat>> = channelFlow {
        observeChatsCache()
        observeSocketEventsToChatsCache(searchQuery)
    }

    private fun ProducerScope<List<Chat>>.observeChatsCache(): Job = launch {
        // collectLatest cancels a pending send when the cache emits again first, so a slow
        // collector receives only the newest list.
        chatsCache.observeAll().collectLatest { cachedChats ->
            send(cachedChats) // Send to client
        }
    }

    private suspend fun observeSocketEventsToChatsCache(
        searchQuery: String,
    ) {
        AllChatsCacheSocketCollector(
            socketSource = realtimeApi.chatSocket,
            cache = chatsCache,
            searchQuery = searchQuery
        ).collect()
    }

    override suspend fun loadPage(pagingParams: ChatRepository.PagingParams) {
        val fields = listOf("taskId", "taskName", "checklistId", "templateName")
        val request = GetRoomsRequest(
            pagingParams.searchQuery,
            fields = fields,
            page = pagingParams.pagePosition,
            size = pagingParams.pageSize
        )
        val response = roomApi.getRooms(request)
        val chats = response.rooms.map { it.toChat() }
        // Map accounts
        val accountId = accountDao.getCurrentAccount()?.id

        // Chats are changed in place before they reach the cache, so observers never see a chat
        // from this page without its extra fields; accountId is null when there is no current
        // account.
        chats.forEach {
            when (it) {
                is ChecklistChat -> {
                    // A checklist counts as offline only when its local finish date is non-zero; a
                    // missing checklist or null date becomes 0L and gives false.
                    it.accountId = accountId

                    // Map offline
                    it.isOfflineChecklist =
                        (checklistsDao.getChecklistAsync(it.checklistId)?.getFinishDate() ?: 0L) != 0L
                }

                is TaskChat -> {
                    it.accountId = accountId

                    // The task is looked up once for each field; when no local task exists,
                    // authorName and shopName both stay null.
                    it.authorName = taskDb.manualWithExecutableTaskDao.getTask(it.taskId)?.authorName

                    // Map shop name
                    it.shopName = taskDb.manualWithExecutableTaskDao.getTask(it.taskId)?.shopName
                }

                else -> {
                    it.accountId = accountId
                }
            }
        }

        // Stored only after every lookup has finished, so one failing lookup leaves this page out
        // of the cache.
        chatsCache.putAll(chats)
    }

    /**
     * Counts the ids the cache currently holds, not a total reported by the API.
     */
    override fun getCacheSize(): Int = chatsCache.getAllIds().size

    override suspend fun invalidateCache() {
        chatsCache.invalidate()
    }

    override fun observeById(chatId: Int): Flow<Chat> = channelFlow {
        // Runs before observation starts, so the first emission is the freshly loaded chat; if the
        // API call throws, the flow fails before any socket events are collected.
        initSingleChatCache(chatId)

        observeSingleChatCache()
        collectSocketEventsToSingleChatCache(chatId)
    }

    private suspend fun initSingleChatCache(chatId: Int) {
        singleChatCache.invalidateIfAnotherChatId(chatId)

        // Load chat from API
        val dto = roomApi.getRoomById(chatId)
        val chat = dto.toChat()
        singleChatCache.set(chat)
    }

    private fun ProducerScope<Chat>.observeSingleChatCache(): Job = launch {
        // Null values from the cache are skipped rather than sent to the collector.
        singleChatCache.observe()
            .filterNotNull()
            .collectLatest { cachedChat -> // Send to client
                send(cachedChat)
            }
    }

    private suspend fun collectSocketEventsToSingleChatCache(
        chatId: Int
    ) {
        SingleChatCacheSocketCollector(
            socketSource = realtimeApi.chatSocket,
            cache = singleChatCache,
            chatId = chatId
        ).collect()
    }

    /**
     * Returns the cached chat only when its id matches; otherwise it fetches and replaces the
     * cache, so a later getByIdFromCache with the same id returns that chat.
     */
    override suspend fun getById(chatId: Int): Chat {
        singleChatCache.invalidateIfAnotherChatId(chatId)

        val cachedChat = singleChatCache.get()
        return if (cachedChat != null && cachedChat.id == chatId) {
            cachedChat
        } else {
            val response = roomApi.getRoomById(chatId)
            val chat = response.toChat()
            singleChatCache.set(chat)
            chat
        }
    }

    /**
     * Never calls the API; returns null when the cache is empty or holds another chat.
     */
    override suspend fun getByIdFromCache(chatId: Int): Chat? {
        val cachedChat = singleChatCache.get()
        return if (cachedChat != null && cachedChat.id == chatId) {
            cachedChat
        } else null
    }
}
