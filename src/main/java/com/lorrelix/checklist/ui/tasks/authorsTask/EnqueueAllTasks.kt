/*
 * Queues a sync request covering all tasks through SyncManager.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.enqueueAllTasks() {
    SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
}
