/*
 * Recomputes the attachment count in the shared pair when the server attachment result changes,
 * adding offline attachments and offline videos read from the view model.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.util.Result

internal class ResponsibleSuccessAttachmentObserver(private val data: MediatorLiveData<Pair<Int, Int>>, private val model: ExecutorsTaskViewModel) :
    Observer<Result<List<Attachment>>> {
    override fun onChanged(value: Result<List<Attachment>>) {
        // Any non-Success result adds 0 to the sum.
        val successAttachmentCount = (model.offlineAttachments.value?.size ?: 0) +
            (model.offlineVideos.value?.size ?: 0) +
            ((value as? Result.Success)?.data?.size ?: 0)
        data.value = data.value?.copy(first = successAttachmentCount) ?: Pair(successAttachmentCount, 0)
    }
}
