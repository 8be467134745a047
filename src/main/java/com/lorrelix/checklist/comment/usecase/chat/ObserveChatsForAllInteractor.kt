/*
 * Emits the chat list for a search query and keeps it updated as the query changes and as the user
 * scrolls. Each distinct query starts a reload. The reload emits null, clears the repository
 * cache, loads page 1, and then streams repository data. A child coroutine meanwhile loads further
 * pages as the visible position nears the end of the cache. A single mutex serializes cache
 * invalidation and page loads.
 */
package com.lorrelix.checklist.comment.usecase.chat

import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.usecase.chat.repository.ChatRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ObserveChatsForAllInteractor(
    private val chatRepository: ChatRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    data class Params(
        val searchQueryFlow: Flow<String>,
        val lastVisibleChatPosition: Flow<Int>
    )

    private val loadPageMutex = Mutex()

    /**
     * distinctUntilChanged drops repeated lists. conflate lets a slow collector skip straight to
     * the newest list. flowOn moves all upstream work, including repository calls, onto the
     * dispatcher.
     */
    operator fun invoke(params: Params): Flow<List<Chat>?> =
        createResultFlow(params)
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)

    private fun createResultFlow(params: Params): Flow<List<Chat>?> {
        return channelFlow {
            // collectLatest cancels the previous query's observation, including its paging
            // coroutine, as soon as a new query arrives.
            prepareSearchQueryFlow(params.searchQueryFlow)
                .map { searchQuery ->
                    observeAllChats(searchQuery, params)
                }.collectLatest { chatsFlow ->
                    chatsFlow.collect { chats -> send(chats) }
                }
        }
    }

    /**
     * Debouncing keeps every keystroke from triggering a reload. Trimming before
     * distinctUntilChanged means that queries differing only in surrounding whitespace cause no
     * reload.
     */
    private fun prepareSearchQueryFlow(searchQueryFlow: Flow<String>): Flow<String> {
        return searchQueryFlow
            .debounce(SEARCH_DEBOUNCE_MILLIS)
            .map { it.trim() }
            .distinctUntilChanged()
    }

    private fun observeAllChats(searchQuery: String, params: Params): Flow<List<Chat>?> {
        return channelFlow {
            // null marks that the chat list is being reloaded
            send(null)
            loadInitialChats(searchQuery)
            // This is launched only after page 1 has loaded, so the first position checks see the
            // fresh cache. As a child of this channelFlow it stops when the query changes.
            launch { initChatsPaging(searchQuery, params) }
            chatRepository.observeAll(searchQuery).collectLatest { send(it) }
        }
    }

    private suspend fun loadInitialChats(searchQuery: String) {
        // The lock is released before loadPage runs because loadPage takes the same non-reentrant
        // mutex; nesting the two would deadlock.
        loadPageMutex.withLock { chatRepository.invalidateCache() }
        loadPage(searchQuery, pagePosition = 1)
    }

    private suspend fun loadPage(
        searchQuery: String,
        pagePosition: Int
    ) = loadPageMutex.withLock {
        val pagingParams = ChatRepository.PagingParams(searchQuery, pagePosition, PAGE_SIZE)
        chatRepository.loadPage(pagingParams)
    }

    private suspend fun initChatsPaging(searchQuery: String, params: Params) {
        params.lastVisibleChatPosition
            .filterNotNull()
            .collect { lastVisibleChatPosition ->

                if (!shouldLoadNextPage(lastVisibleChatPosition)) return@collect

                val pagePosition = computeNextPagePosition(lastVisibleChatPosition)
                if (!canLoadPage(pagePosition)) return@collect

                loadPage(searchQuery, pagePosition)
            }
    }

    /**
     * For example, with 40 cached chats and position 30, the difference is 10, which is within the
     * distance, so the result is true.
     */
    private fun shouldLoadNextPage(lastVisibleChatPosition: Int): Boolean {
        val cacheSize = chatRepository.getCacheSize()
        return (cacheSize - lastVisibleChatPosition) <= PAGING_LOAD_DISTANCE
    }

    /**
     * For example, position 30 gives (30 + 10) / 20 + 1 = 3.
     */
    private fun computeNextPagePosition(lastVisibleChatPosition: Int): Int {
        return (
            lastVisibleChatPosition + PAGING_LOAD_DISTANCE) / PAGE_SIZE + 1
    }

    /**
     * Only the page directly after the last loaded one passes. With 40 cached chats the last page
     * is 2, so page 3 is accepted, while a repeat of page 2 or a jump to page 4 is rejected.
     */
    private fun canLoadPage(pagePosition: Int): Boolean {
        val deltaPast = pagePosition - getLastLoadedPagePosition()

        return deltaPast == 1 && pagePosition >= 1
    }

    private fun getLastLoadedPagePosition(): Int {
        return chatRepository.getCacheSize() / PAGE_SIZE
    }

    companion object {
        private const val SEARCH_DEBOUNCE_MILLIS = 500L
        private const val PAGE_SIZE = 20
        private const val PAGING_LOAD_DISTANCE = PAGE_SIZE / 2
    }
}
