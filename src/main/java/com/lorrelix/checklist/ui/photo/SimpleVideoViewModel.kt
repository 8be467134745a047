/*
 * Exposes as LiveData the video attachments recorded for one checklist question, and lets the UI
 * retry an upload. A retry runs on the IO dispatcher: the repository reloads the attachment's
 * upload first, then a sync of all attachments is queued.
 */
package com.lorrelix.checklist.ui.photo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SimpleVideoViewModel constructor(
    checklistId: Long,
    questionId: Long,
    private val context: Context,
    private val taskAttachmentsRepo: TaskAttachmentsRepo
) : ViewModel() {

    val videoStatuses: LiveData<List<VideoOfflineAttachment>> =
        taskAttachmentsRepo.getVideosAddedToChecklist(checklistId, questionId)

    fun retryUpload(videoOfflineAttachment: VideoOfflineAttachment) {
        // Because the work runs in viewModelScope, it is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            taskAttachmentsRepo.reloadUpload(videoOfflineAttachment)
            SyncManager.enqueue(BaseSyncManager.SyncRequest.AllAttachments)
        }
    }
}
