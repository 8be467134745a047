package com.lorrelix.checklist.comment.data.cache.messagecounter.sync

/**
 * Loads the counters of one task's rooms, or of one response's room, into the cache.
 */
interface SingleTaskMessageCounterLoader {
    suspend fun loadByTaskId(taskId: Long)
    suspend fun loadByResponseId(responseId: Long)
}
