/*
 * Rebuilds the upload triple when the success flag changes, pairing it with the offline video
 * list's emptiness and size, and treats an unset list as empty with size 0.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import androidx.lifecycle.MediatorLiveData

internal class UploadSuccessTripleSetter(
    private val liveData: MediatorLiveData<Triple<Boolean, Boolean, Int>>,
    private val viewModel: CreateReprimandViewModel,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        liveData.value = Triple(
            value,
            viewModel.videoOfflineAttachments.value?.isEmpty() ?: true,
            viewModel.videoOfflineAttachments.value?.size ?: 0,
        )
    }
}
