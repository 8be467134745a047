/*
 * Produces a paged, searchable stream of a task's chats. Each new distinct search query cancels
 * the previous query's stream, emits null, clears the repository cache and loads page 1, then
 * passes on the list the repository observes. Alongside, the last visible position is watched and
 * further pages of 20 are requested as it nears the cached end. The page arithmetic relies only on
 * the repository's cache size.
 */
package com.lorrelix.checklist.comment.usecase.chat

import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.usecase.chat.repository.TaskChatRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ObserveChatsByTaskIdInteractor(
    private val taskChatRepository: TaskChatRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    data class Params(
        val taskId: Long,
        val searchQueryFlow: Flow<String>,
        val lastVisibleChatPosition: Flow<Int>
    )

    private data class ObserveChatsParams(
        val taskId: Long,
        val searchQuery: String,
        val lastVisibleChatPosition: Flow<Int>
    )

    /**
     * Equal consecutive results are dropped, a slow collector sees only the latest list, and all
     * upstream work runs on the given dispatcher.
     */
    operator fun invoke(params: Params): Flow<List<Chat>?> = createResultFlow(params)
        .distinctUntilChanged()
        .conflate()
        .flowOn(dispatcher)

    /**
     * collectLatest cancels the previous query's chats flow, including its paging collector, when
     * a new query arrives, so an old search's results stop being sent.
     */
    private fun createResultFlow(params: Params): Flow<List<Chat>?> = channelFlow {
        prepareSearchQueryFlow(params.searchQueryFlow).map { searchQuery ->
            observeChats(
                ObserveChatsParams(
                    taskId = params.taskId,
                    searchQuery = searchQuery,
                    lastVisibleChatPosition = params.lastVisibleChatPosition
                )
            )
        }.collectLatest { chatsFlow ->
            chatsFlow.collect { send(it) }
        }
    }

    /**
     * A query passes only after 500 ms without new input; trimming before the distinct check means
     * added spaces cause no reload.
     */
    private fun prepareSearchQueryFlow(searchQueryFlow: Flow<String>): Flow<String> = searchQueryFlow
        .debounce(SEARCH_DEBOUNCE_MILLIS)
        .map { it.trim() }
        .distinctUntilChanged()

    private fun observeChats(params: ObserveChatsParams): Flow<List<Chat>?> = channelFlow {
        // null signals that the new query's list is still loading.
        send(null)
        loadInitialChats(params)

        // Launched in the channelFlow scope, so paging runs beside the repository collection below
        // and is cancelled with it.
        launch { initChatsPaging(params) }
        taskChatRepository.observeByTaskId(params.taskId, params.searchQuery)
            .collectLatest { chats ->
                send(chats)
            }
    }

    private suspend fun loadInitialChats(params: ObserveChatsParams) {
        taskChatRepository.invalidateCache()
        loadPage(
            LoadPageParams(
                taskId = params.taskId,
                searchQuery = params.searchQuery,
                page = 1
            )
        )
    }

    private suspend fun loadPage(params: LoadPageParams) {
        // All page loads of this instance share one lock, so they run one at a time.
        loadPageMutex.withLock {
            taskChatRepository.loadPage(
                pagingParams = TaskChatRepository.PagingParams(
                    taskId = params.taskId,
                    searchQuery = params.searchQuery,
                    pagePosition = params.page,
                    pageSize = PAGE_SIZE
                ),
            )
        }
    }

    private suspend fun initChatsPaging(params: ObserveChatsParams) {
        params.lastVisibleChatPosition
            .filterNotNull()
            .collect { position ->
                if (!shouldLoadNextPage(position)) return@collect

                val nextPagePosition = computeNextPagePosition(position)
                // Only the page right after the last full cached page passes. With 20 cached
                // chats, page 2 loads; after that the cache holds 40, so position 10, which still
                // maps to page 2, is rejected.
                if (!canLoadPage(nextPagePosition)) return@collect

                loadPage(
                    LoadPageParams(
                        taskId = params.taskId,
                        searchQuery = params.searchQuery,
                        page = nextPagePosition
                    )
                )
            }
    }

    private fun shouldLoadNextPage(position: Int): Boolean {
        return taskChatRepository.getCacheSize() - position <= PAGING_LOAD_DISTANCE
    }

    private fun computeNextPagePosition(position: Int): Int {
        // Position 10 gives (10 + 10) / 20 + 1 = page 2.
        val nextPageStartPosition = position + PAGING_LOAD_DISTANCE
        return (nextPageStartPosition / PAGE_SIZE) + 1
    }

    private fun canLoadPage(pagePosition: Int): Boolean {
        val nextLoadablePagePosition = getLastLoadedPagePosition() + 1
        return nextLoadablePagePosition == pagePosition && pagePosition >= 1
    }

    private fun getLastLoadedPagePosition(): Int {
        val cacheSize = taskChatRepository.getCacheSize()
        // Integer division counts only full pages, so 35 cached chats count as one.
        return cacheSize / PAGE_SIZE
    }

    private val loadPageMutex = Mutex()

    companion object {
        private const val PAGE_SIZE = 20
        private const val PAGING_LOAD_DISTANCE = PAGE_SIZE / 2
        private const val SEARCH_DEBOUNCE_MILLIS = 500L
    }

    private data class LoadPageParams(
        val taskId: Long,
        val searchQuery: String,
        val page: Int,
    )
}
