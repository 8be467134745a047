/*
 * Sends each given path to the attachment repository, then asks the sync manager for one full
 * attachment sync on the main dispatcher.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendTaskAttachments(
    paths: Array<String>,
    model: ExecutorsTaskViewModel,
    type: ChildTaskAttachmentSyncController.Companion.AttachmentType,
    isTemporary: Boolean,
    fromCamera: Boolean?
) {
    // Paths are sent one at a time in array order, and every path gets the same type, temporary
    // flag, camera flag and child task.
    paths.forEach { file ->
        model.taskAttachmentsRepo.sendTaskAttachment(
            type,
            isTemporary,
            file,
            model.childTaskId,
            fromCamera
        )
    }

    // This still runs for an empty array, so a sync is enqueued anyway.
    withContext(Dispatchers.Main) {
        SyncManager.enqueue(BaseSyncManager.SyncRequest.AllAttachments)
    }
}
