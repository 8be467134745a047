/*
 * Exposes one counter over all chats by returning the counter repository's observeForAll flow as
 * it is.
 */
package com.lorrelix.checklist.comment.usecase.messagecounter

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.MessageCounterRepository
import kotlinx.coroutines.flow.Flow

interface ObserveMessageCounterForAllInteractor {
    operator fun invoke(): Flow<MessageCounter>
}

class ObserveMessageCounterForAllInteractorImpl(
    private val repository: MessageCounterRepository,
) : ObserveMessageCounterForAllInteractor {
    /**
     * Each call returns the repository flow directly.
     */
    override fun invoke(): Flow<MessageCounter> = repository.observeForAll()
}
