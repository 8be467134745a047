/*
 * Rebuilds the upload triple when the offline video list changes: the current upload-success flag
 * (false when unset), then whether the list is empty and its size, so two videos give (flag,
 * false, 2).
 */
package com.lorrelix.checklist.ui.task.createReprimand

import androidx.lifecycle.MediatorLiveData

import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment

internal class AttachmentsTripleSetter(
    private val liveData: MediatorLiveData<Triple<Boolean, Boolean, Int>>,
    private val viewModel: CreateReprimandViewModel,
) : (List<VideoOfflineAttachment>) -> Unit {
    override fun invoke(value: List<VideoOfflineAttachment>) {
        liveData.value = Triple(
            viewModel._attachmentsUploadedSuccess.value ?: false,
            value.isEmpty(),
            value.size
        )
    }
}
