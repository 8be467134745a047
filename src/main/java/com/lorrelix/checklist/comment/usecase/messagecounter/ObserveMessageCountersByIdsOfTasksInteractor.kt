/*
 * Turns a changing set of task and response ids into a map from each id to its counter, emitted
 * once every id has a counter and again when any changes.
 */
package com.lorrelix.checklist.comment.usecase.messagecounter

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

interface ObserveMessageCountersByIdsOfTasksInteractor {
    operator fun invoke(idsOfTasks: Flow<Set<IdOfTask>>): Flow<Map<IdOfTask, MessageCounter>>
}

/**
 * Each new set of ids replaces the counters observed for the previous one.
 */
class ObserveMessageCountersByIdsOfTasksInteractorImpl(
    private val observeMessageCounterByTaskId: ObserveMessageCounterByTaskIdInteractor,
    private val observeMessageCounterByResponseId: ObserveMessageCounterByResponseIdInteractor,
) : ObserveMessageCountersByIdsOfTasksInteractor {

    /**
     * flatMapLatest cancels the counters of the previous set on each new set. An empty set emits
     * emptyMap at once, since combine over no flows would never emit.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(idsOfTasks: Flow<Set<IdOfTask>>): Flow<Map<IdOfTask, MessageCounter>> =
        idsOfTasks.flatMapLatest { ids ->
            if (ids.isEmpty()) flowOf(emptyMap())
            else combine(ids.map { id -> observe(id).map { counter -> id to counter } }) { it.toMap() }
        }

    /**
     * Task ids use the task counter; response ids use the response counter, which looks up the
     * chat first.
     */
    private fun observe(id: IdOfTask): Flow<MessageCounter> = when (id) {
        is IdOfTask.Task -> observeMessageCounterByTaskId(id.value)
        is IdOfTask.Response -> observeMessageCounterByResponseId(id.value)
    }
}
