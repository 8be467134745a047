/*
 * A suspending action that clears the interactor's cache, then has its message repository load the
 * last messages of the given chat.
 */
package com.lorrelix.checklist.comment.usecase.message

import kotlinx.coroutines.CoroutineScope

class LoadLastMessagesLambda(
    private val interactor: ObserveMessagesByChatIdInteractor,
    private val chatId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactor.clearCacheBeforeSearchPageLoad()
        interactor.messageRepository.loadLast(chatId)
    }
}
