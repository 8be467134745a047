/*
 * Groups the message-attachment lookup that the attachments grid view model receives through its
 * constructor.
 */
package com.lorrelix.checklist.comment.ui.attachmentsoverview

import com.lorrelix.checklist.comment.usecase.message.GetMessageAttachmentsByIdInteractor

internal data class AttachmentsGridOverviewInteractors(
    val getMessageAttachmentsById: GetMessageAttachmentsByIdInteractor,
)
