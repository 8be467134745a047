package com.lorrelix.checklist.comment.usecase.message

import kotlinx.coroutines.CoroutineScope

class TryLoadPageDownLambda(
    private val interactor: ObserveMessagesByChatIdInteractor,
    private val messageId: Long,
    private val chatId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A message missing from the cache loads nothing.
        val currentIndex = interactor.indexOfMessage(messageId) ?: return
        val lastIndex = interactor.lastIndexOfMessages()
        // Load the next page once the message is close to the end of the cached list.
        val inAdvance = 10
        // For example, lastIndex 50 and currentIndex 42 give 8, which is below 10, so the page
        // after messageId loads.
        if ((lastIndex - currentIndex) < inAdvance) {
            interactor.messageRepository.loadAfterId(chatId, messageId)
        }
    }
}
