/*
 * Turns the search text typed for one chat into a stream of result lists from the repository. Text
 * waits for a one-second pause, is trimmed, dropped if blank and skipped if unchanged. Each
 * remaining query is searched with the chat id, and a result equal to the previous one is not
 * emitted again.
 */
package com.lorrelix.checklist.comment.usecase.message

import com.lorrelix.checklist.comment.usecase.message.repository.MessageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SearchMessagesInteractor(
    private val messageRepository: MessageRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    data class Params(
        val chatId: Int,
        val searchQueryFlow: Flow<String>,
    )

    /**
     * conflate lets a slow collector skip straight to the newest list, and flowOn moves all
     * upstream work onto the dispatcher.
     */
    operator fun invoke(params: Params): Flow<List<Long>> {
        return createResultFlow(params)
            .distinctUntilChanged()
            .conflate()
            .flowOn(dispatcher)
    }

    /**
     * channelFlow is needed because collectLatest calls send from its own child coroutine.
     */
    private fun createResultFlow(params: Params) = channelFlow {
        prepareSearchQueryFlow(params.searchQueryFlow)
            .map { messageRepository.searchMessages(params.chatId, it) }
            .collectLatest { send(it) }
    }

    /**
     * Typing "ca" then "cat " within a second yields only "cat". Entering "cat" again later is
     * skipped, and "   " trims to empty and is dropped.
     */
    private fun prepareSearchQueryFlow(searchQueryFlow: Flow<String>) = searchQueryFlow
        .debounce(SEARCH_DEBOUNCE_MILLIS)
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinctUntilChanged()

    companion object {
        private const val SEARCH_DEBOUNCE_MILLIS = 1_000L
    }
}
