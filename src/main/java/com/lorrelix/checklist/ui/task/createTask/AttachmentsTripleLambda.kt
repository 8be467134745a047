/*
 * Rebuilds the combined Triple whenever the offline-video attachment list changes. It holds the
 * current upload-success flag (false when unset), whether the list is empty and its size, so an
 * empty list gives (flag, true, 0).
 */
package com.lorrelix.checklist.ui.task.createTask

import androidx.lifecycle.MediatorLiveData

import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment

private class AttachmentsTripleLambda(
    private val target: MediatorLiveData<Triple<Boolean?, Boolean?, Int?>>,
    private val model: CreateTaskViewModel,
) : Function1<List<VideoOfflineAttachment>, Unit> {
    override fun invoke(attachments: List<VideoOfflineAttachment>) {
        target.value = Triple(
            model._attachmentsUploadedSuccess.value ?: false,
            attachments.isEmpty(),
            attachments.size,
        )
    }
}
