package com.lorrelix.checklist.comment.data.repository.messagecounter

import com.lorrelix.checklist.comment.data.cache.messagecounter.MessageCounterCache
import com.lorrelix.checklist.comment.data.cache.messagecounter.toMessageCounter
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.TaskMessageCounterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Sums the cached counters of all rooms tagged with the task, as the task sync loaders put them.
 */
class TaskMessageCounterRepositoryImpl(
    private val messageCounterCache: MessageCounterCache,
) : TaskMessageCounterRepository {
    override fun observeByTaskId(taskId: Long): Flow<MessageCounter> =
        messageCounterCache.observeAll()
            .map { counters -> counters.filter { it.tags.taskId == taskId }.toMessageCounter() }
            .distinctUntilChanged()
}
