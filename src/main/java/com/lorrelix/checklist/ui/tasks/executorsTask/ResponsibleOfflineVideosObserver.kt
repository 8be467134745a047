/*
 * Recomputes the attachment count in the shared pair when offline videos change, summing them with
 * loaded server attachments and offline attachments from the view model, and keeping the minimum.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.util.Result

internal class ResponsibleOfflineVideosObserver(private val data: MediatorLiveData<Pair<Int, Int>>, private val model: ExecutorsTaskViewModel) :
    Observer<List<VideoOfflineAttachment>> {
    override fun onChanged(value: List<VideoOfflineAttachment>) {
        val childTaskAttachments = model.childTaskAttachments.value as? Result.Success
        val successAttachmentCount = value.size + (childTaskAttachments?.data?.size ?: 0) + (model.offlineAttachments.value?.size ?: 0)
        // With no pair yet, the minimum starts at 0 until the minimum observer sets it.
        data.value = data.value?.copy(first = successAttachmentCount) ?: Pair(successAttachmentCount, 0)
    }
}
