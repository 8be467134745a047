/*
 * Closes the fullscreen attachments through the claim view model whenever called, ignoring which
 * attachment is passed in.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims

import com.lorrelix.checklist.attachment.domain.Attachment

internal class FullscreenAttachmentCloseHandler(private val fragment: ClaimFragment) :
    (Attachment) -> Unit {

    override fun invoke(it: Attachment) {
        fragment.claimViewModel.closeFullscreenAttachments()
    }
}
