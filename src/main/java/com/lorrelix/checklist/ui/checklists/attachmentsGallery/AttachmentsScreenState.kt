/*
 * Holds the attachment list and a separate count for the gallery screen.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

data class AttachmentsScreenState(
    val attachments: List<AttachmentItem>,
    val countAttachments: Int
)
