/*
 * Builds a flow of one chat's messages, mapped to the use case model, from a repository cache. It
 * first loads a starting window, then reacts to four input flows: paging up, paging down, jumping
 * to a search result, and jumping to the newest messages. All of this runs inside one channelFlow,
 * where the initial load finishes before four collectors and a cache observer are launched side by
 * side. Loading jobs are recorded by key in a shared concurrent map, so a search or go-to-last
 * request can cancel and await the stored jobs before it clears the cache.
 */
package com.lorrelix.checklist.comment.usecase.message

import com.lorrelix.checklist.comment.domain.message.Message
import com.lorrelix.checklist.comment.usecase.chat.repository.ChatRepository
import com.lorrelix.checklist.comment.usecase.chatreadstate.repository.ChatReadStateRepository
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessageMapper
import com.lorrelix.checklist.comment.usecase.message.repository.MessageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import java.util.concurrent.ConcurrentHashMap

class ObserveMessagesByChatIdInteractor(
    internal val messageRepository: MessageRepository,
    private val chatRepository: ChatRepository,
    private val chatReadStateRepository: ChatReadStateRepository,
    private val usecaseMessageMapper: UsecaseMessageMapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    /**
     * Keyed by the job-key constants, so each key keeps only the most recent job stored under it;
     * the map is written and read from several concurrent collectors.
     */
    internal val messageLoadingJobs: MutableMap<String, Job> = ConcurrentHashMap<String, Job>()

    companion object {
        private const val PAGE_SIZE = 20
        private const val PAGING_LOAD_DISTANCE = 10
        private const val LOAD_PAGE_UP_JOB_KEY = "loadPageUp"
        private const val LOAD_PAGE_DOWN_JOB_KEY = "loadPageDown"
        private const val LOAD_SEARCH_PAGE_JOB_KEY = "loadSearchPage"
        private const val LOAD_LAST_MESSAGES_JOB_KEY = "goToLastMessages"
    }

    /**
     * The upstream work runs on the dispatcher, conflate lets a slow collector skip intermediate
     * lists, and distinctUntilChanged drops a list equal to the previous one.
     */
    fun invoke(params: Params): Flow<List<UsecaseMessage>?> {
        return createResultFlow(params)
            .flowOn(dispatcher)
            .conflate()
            .distinctUntilChanged()
    }

    private fun createResultFlow(params: Params): Flow<List<UsecaseMessage>?> = channelFlow {
        // Suspends until the starting window is loaded, so the paging collectors launched after it
        // only see an already filled cache.
        loadInitialMessages(params.chatId)

        launch { initMessagesPagingUp(params) }
        launch { initMessagesPagingDown(params) }
        launch { initMessagesSearchPaging(params) }
        launch { initGoToLastMessagesEvent(params) }

        observeMessages(params.chatId)
    }

    private suspend fun loadInitialMessages(chatId: Int) {
        messageRepository.initMessagesCacheForChatId(chatId)

        // A null id loads the newest messages; any id loads a window around it.
        val loadMessageId = getInitialLoadMessageId(chatId)
        if (loadMessageId == null) {
            messageRepository.loadLast(chatId)
        } else {
            messageRepository.loadAroundId(chatId, loadMessageId)
        }
    }

    private suspend fun getInitialLoadMessageId(chatId: Int): Long? {
        // The cached chat's last-read id wins; otherwise the read state's last-read id, then its
        // first-unread id, and null if neither exists.
        chatRepository.getByIdFromCache(chatId)?.lastReadMessageId?.let { return it }

        val chatReadState = chatReadStateRepository.getById(chatId)
        return chatReadState.lastReadMessageId ?: chatReadState.firstUnreadMessageId
    }

    internal suspend fun initMessagesPagingUp(params: Params) {
        params.firstVisibleMessageId.filterNotNull()
            .collect { firstVisibleMessageId ->
                val firstVisibleMessageIndex = indexOfMessage(firstVisibleMessageId)
                // With PAGING_LOAD_DISTANCE at 10, a first visible message at index 10 or lower
                // loads the page before it, and one at index 11 does not; an id missing from the
                // cache never triggers a load.
                val shouldLoadPageUp = firstVisibleMessageIndex != null &&
                    firstVisibleMessageIndex <= PAGING_LOAD_DISTANCE

                if (shouldLoadPageUp) {
                    messageLoadingJobs[LOAD_PAGE_UP_JOB_KEY] =
                        tryLoadPageUp(params.chatId, firstVisibleMessageId)
                }
            }
    }

    /**
     * coroutineScope returns only after the launched load ends, so the visible-id collector
     * suspends until the page is loaded; storing the job inside lets a search or go-to-last
     * request cancel it meanwhile.
     */
    internal suspend fun tryLoadPageUp(chatId: Int, messageId: Long) = coroutineScope {
        launch {
            messageRepository.loadBeforeId(chatId, messageId)
        }.also { messageLoadingJobs[LOAD_PAGE_UP_JOB_KEY] = it }
    }

    internal fun indexOfMessage(messageId: Long): Int? {
        val messages = messageRepository.getAll() ?: return null
        val index = messages.indexOfFirst { it.id == messageId }
        return if (index == -1) null else index
    }

    internal suspend fun initMessagesPagingDown(params: Params) {
        params.lastVisibleMessageId.filterNotNull()
            .collect { lastVisibleMessageId ->
                val lastVisibleMessageIndex = indexOfMessage(lastVisibleMessageId)
                // Example: with 50 cached messages (last index 49), a last visible message at
                // index 39 gives a distance of 10 and loads the next page, while index 38 gives 11
                // and does not.
                val shouldLoadPageDown = lastVisibleMessageIndex != null &&
                    lastIndexOfMessages() - lastVisibleMessageIndex <= PAGING_LOAD_DISTANCE

                if (shouldLoadPageDown) {
                    messageLoadingJobs[LOAD_PAGE_DOWN_JOB_KEY] =
                        tryLoadPageDown(params.chatId, lastVisibleMessageId)
                }
            }
    }

    internal suspend fun tryLoadPageDown(chatId: Int, messageId: Long) = coroutineScope {
        launch {
            messageRepository.loadAfterId(chatId, messageId)
        }.also { messageLoadingJobs[LOAD_PAGE_DOWN_JOB_KEY] = it }
    }

    internal fun lastIndexOfMessages(): Int {
        // A missing list counts as last index 0.
        return messageRepository.getAll()?.lastIndex ?: 0
    }

    internal suspend fun initMessagesSearchPaging(params: Params) {
        params.searchSelectedMessageId.filterNotNull()
            .collectLatest { searchSelectedMessageId ->
                messageLoadingJobs[LOAD_SEARCH_PAGE_JOB_KEY] =
                    tryLoadSearchPage(params.chatId, searchSelectedMessageId)
            }
    }

    private suspend fun tryLoadSearchPage(chatId: Int, messageId: Long) = coroutineScope {
        launch {
            // Clearing first ensures the cache holds only the window around the selected message.
            clearCacheBeforeSearchPageLoad()
            messageRepository.loadAroundId(chatId, messageId)
        }
    }

    /**
     * Remove o cache e cancela todos os jobs de carregamento.
     * */
    internal suspend fun clearCacheBeforeSearchPageLoad() {
        messageRepository.blockAddSingleMessage()
        messageRepository.invalidateMessagesCache()

        coroutineScope {
            // Each job is cancelled and joined in its own child, and coroutineScope returns only
            // after all of the joins have finished.
            messageLoadingJobs.values.forEach { job ->
                // cancela e aguarda o fim da execução do job
                launch {
                    job.cancel()
                    job.join()
                }
            }
        }

        // aguarda o cancelamento dos jobs de paginação
        yield()

        // limpa o cache novamente,
        // garantindo que a lista fique vazia antes do carregamento da busca
        messageRepository.invalidateMessagesCache()
    }

    internal suspend fun initGoToLastMessagesEvent(params: Params) {
        // collect handles events one at a time in order, and each event replaces the cache with
        // the newest messages.
        params.goToLastMessagesEvent.filterNotNull()
            .collect {
                messageLoadingJobs[LOAD_LAST_MESSAGES_JOB_KEY] =
                    loadLastMessages(params.chatId)
            }
    }

    internal suspend fun loadLastMessages(chatId: Int) = coroutineScope {
        launch {
            clearCacheBeforeSearchPageLoad()
            messageRepository.loadLast(chatId)
        }
    }

    /**
     * Launched as a child of the producer, so it lives as long as the channelFlow; collectLatest
     * cancels a send still waiting on the channel when a newer list arrives.
     */
    private fun ProducerScope<List<UsecaseMessage>?>.observeMessages(
        chatId: Int,
    ) = launch {
        messageRepository.observeAllByChatId(chatId)
            .map { messages -> messages.toUsecaseMessages() }
            .collectLatest { usecaseMessages -> send(usecaseMessages) }
    }

    /**
     * A null list stays null instead of becoming an empty list.
     */
    internal suspend fun List<Message>?.toUsecaseMessages(): List<UsecaseMessage>? {
        return this?.let { usecaseMessageMapper.toUsecaseMessages(it) }
    }

    /**
     * Each flow is collected for as long as the result flow is collected; null values are filtered
     * out, so a null emission requests nothing.
     */
    data class Params(
        val chatId: Int,
        val firstVisibleMessageId: Flow<Long?>,
        val lastVisibleMessageId: Flow<Long?>,
        val searchSelectedMessageId: Flow<Long?>,
        val goToLastMessagesEvent: Flow<Unit?>,
    )
}
