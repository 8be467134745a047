/*
 * Rebuilds the combined Triple when the upload-enabled flag changes, reading the current
 * offline-video list. A null list counts as empty with size 0.
 */
package com.lorrelix.checklist.ui.task.createTask

import androidx.lifecycle.MediatorLiveData

private class VideoOfflineTripleLambda(
    private val target: MediatorLiveData<Triple<Boolean?, Boolean?, Int?>>,
    private val model: CreateTaskViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(uploadEnabled: Boolean) {
        target.value = Triple(
            uploadEnabled,
            model.videoOfflineAttachments.value?.isEmpty() ?: true,
            model.videoOfflineAttachments.value?.size ?: 0,
        )
    }
}
