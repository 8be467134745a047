package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager

/**
 * Функция для добавления в очередь синхронизации всех вложений
 */
internal suspend fun ExecutorsTaskViewModel.enqueueAllAttachments() {
    // One request covers all attachments, so callers need not enqueue each file.
    SyncManager.enqueue(BaseSyncManager.SyncRequest.AllAttachments)
}
