package com.lorrelix.checklist.comment.usecase.message

import kotlinx.coroutines.CoroutineScope

class TryLoadPageUpLambda(
    private val interactor: ObserveMessagesByChatIdInteractor,
    private val messageId: Long,
    private val chatId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A message missing from the cache loads nothing.
        val currentIndex =  interactor.indexOfMessage(messageId) ?: return
        // Load the previous page once the message is close to the start of the cached list.
        val inAdvance = 10
        // Index 7 triggers loading before messageId; index 10 does not.
        if (currentIndex < inAdvance) {
            interactor.messageRepository.loadBeforeId(chatId, messageId)
        }
    }
}
