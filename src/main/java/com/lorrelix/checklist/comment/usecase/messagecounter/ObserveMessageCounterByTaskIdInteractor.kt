/*
 * Hands the task id straight to the task counter repository and returns its flow unchanged.
 */
package com.lorrelix.checklist.comment.usecase.messagecounter

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.TaskMessageCounterRepository
import kotlinx.coroutines.flow.Flow

interface ObserveMessageCounterByTaskIdInteractor {
    operator fun invoke(taskId: Long): Flow<MessageCounter>
}

class ObserveMessageCounterByTaskIdInteractorImpl(
    private val repository: TaskMessageCounterRepository,
) : ObserveMessageCounterByTaskIdInteractor {
    /**
     * No mapping or caching is added here.
     */
    override fun invoke(taskId: Long): Flow<MessageCounter> = repository.observeByTaskId(taskId)
}
