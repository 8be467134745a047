/*
 * Groups the interactor that gets a message's attachments by id into one constructor value.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails

import com.lorrelix.checklist.comment.usecase.message.GetMessageAttachmentsByIdInteractor

data class AttachmentsDetailsInteractors(
    val getMessageAttachmentsById: GetMessageAttachmentsByIdInteractor,
)
