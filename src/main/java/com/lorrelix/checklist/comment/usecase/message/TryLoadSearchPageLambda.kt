/*
 * Loads the page around a message only when that message is not in the interactor's cached list,
 * clearing the cache before that load.
 */
package com.lorrelix.checklist.comment.usecase.message

import kotlinx.coroutines.CoroutineScope

class TryLoadSearchPageLambda(
    private val interactor: ObserveMessagesByChatIdInteractor,
    private val messageId: Long,
    private val chatId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val index =  interactor.indexOfMessage(messageId)
        // A found index means the message is already cached, so nothing is loaded.
        if (index != null) return
        interactor.clearCacheBeforeSearchPageLoad()
        interactor.messageRepository.loadAroundId(chatId, messageId)
    }
}
