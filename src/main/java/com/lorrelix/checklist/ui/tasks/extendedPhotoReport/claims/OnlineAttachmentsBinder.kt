/*
 * Passes the online attachment list to the user attachments grid only when the result is a
 * success, so loading and error results leave the grid's online attachments as they were.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.FragmentClaimBinding
import com.lorrelix.checklist.util.Result

internal class OnlineAttachmentsBinder(
    private val binding: FragmentClaimBinding
) : (Result<List<Attachment>>) -> Unit {

    override fun invoke(attachments: Result<List<Attachment>>) {
        if (attachments is Result.Success) {
            binding.userAttachmentsGrid.setOnlineAttachments(attachments.data)
        }
    }
}
