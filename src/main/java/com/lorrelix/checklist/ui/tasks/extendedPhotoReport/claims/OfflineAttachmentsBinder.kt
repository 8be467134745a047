/*
 * Shows the locally stored child task attachments in the user attachments grid as its offline set.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.databinding.FragmentClaimBinding
import com.lorrelix.checklist.mappers.ChildTaskAttachmentsMapper

internal class OfflineAttachmentsBinder(
    private val binding: FragmentClaimBinding
) : (List<ChildTaskAttachment>) -> Unit {

    override fun invoke(allAttachments: List<ChildTaskAttachment>) {
        // Attachments the mapper returns null for are dropped, and each kept one gets its uid from
        // ChildAttachmentLabel, which is its childId as text.
        val attachments = allAttachments.mapNotNull { attachment ->
            ChildTaskAttachmentsMapper.mapDbTo(
                attachment = attachment,
                uidSelector = ChildAttachmentLabel
            )
        }
        binding.userAttachmentsGrid.setOfflineAttachments(attachments)
    }
}
