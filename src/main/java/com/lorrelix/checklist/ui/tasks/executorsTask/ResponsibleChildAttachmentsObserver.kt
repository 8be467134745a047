/*
 * Recomputes the attachment count in the shared (count, minimum) pair when the given attachment
 * list changes, adding offline videos and loaded server attachments read from the view model.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.util.Result

internal class ResponsibleChildAttachmentsObserver(private val data: MediatorLiveData<Pair<Int, Int>>, private val model: ExecutorsTaskViewModel) :
    Observer<List<ChildTaskAttachment>> {
    override fun onChanged(value: List<ChildTaskAttachment>) {
        // A non-Success result adds 0. For example, 2 listed, 1 offline video and 3 loaded gives
        // 6.
        val successAttachmentCount = value.size + (model.offlineVideos.value?.size ?: 0) +
            ((model.childTaskAttachments.value as? Result.Success<List<Attachment>>)?.data?.size ?: 0)
        data.value = data.value?.copy(first = successAttachmentCount) ?: Pair(successAttachmentCount, 0)
    }
}
