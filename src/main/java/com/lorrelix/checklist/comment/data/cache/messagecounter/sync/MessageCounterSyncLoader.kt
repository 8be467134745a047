package com.lorrelix.checklist.comment.data.cache.messagecounter.sync

/**
 * Loads message counters from the server into the MessageCounterCache. A Long messageableId
 * limits the load to that task or checklist; null loads all of them.
 */
interface MessageCounterSyncLoader {
    suspend fun loadMessageCountersToCache(messageableId: Any?)
}

interface TaskMessageCounterSyncLoader : MessageCounterSyncLoader

interface ChecklistMessageCounterSyncLoader : MessageCounterSyncLoader
