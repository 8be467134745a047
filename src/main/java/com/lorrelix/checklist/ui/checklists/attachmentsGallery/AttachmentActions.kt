/*
 * Sealed action types for gallery attachments, so a when over AttachmentActions can be exhaustive;
 * each case carries the AttachmentItem it targets.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

sealed class AttachmentActions {
    data class DeleteAttachment(val application: AttachmentItem) : AttachmentActions()
    data class ViewAttachmentEvent(val application: AttachmentItem) : AttachmentActions()
    data class DownloadFile(val item: AttachmentItem) : AttachmentActions()
}
