package com.lorrelix.checklist.comment.usecase.messagecounter

import com.lorrelix.checklist.comment.data.cache.messagecounter.MessageCounterCache
import com.lorrelix.checklist.comment.data.cache.messagecounter.toMessageCounter
import com.lorrelix.checklist.comment.data.cache.messagecounter.sync.ChecklistMessageCounterSyncLoader
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

interface ObserveMessageCountersByChecklistIdsInteractor {
    operator fun invoke(checklistIds: Flow<Set<Long>>): Flow<Map<Long, MessageCounter>>
}

/**
 * Loads the checklist counters once, then maps each set of ids to their counters in the cache.
 * A failed load leaves whatever the last sync put into the cache.
 */
class ObserveMessageCountersByChecklistIdsInteractorImpl(
    private val messageCounterCache: MessageCounterCache,
    private val syncLoader: ChecklistMessageCounterSyncLoader,
) : ObserveMessageCountersByChecklistIdsInteractor {
    override fun invoke(checklistIds: Flow<Set<Long>>): Flow<Map<Long, MessageCounter>> = flow {
        runCatching { syncLoader.loadMessageCountersToCache(null) }
        emitAll(
            combine(checklistIds, messageCounterCache.observeAll()) { ids, counters ->
                ids.associateWith { id -> counters.filter { it.tags.checklistId == id }.toMessageCounter() }
            }.distinctUntilChanged()
        )
    }
}
