/*
 * Turns a content URI string into a local attachment, compresses it when it is an image, and adds
 * the result to the building message's local attachments through updateIfTextMessage.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.text

import android.net.Uri
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.MessageAttachmentRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.updateIfTextMessage
import com.lorrelix.checklist.core.utils.attachment.CompressImageInteractor

class AddBuildingMessageAttachmentInteractor(
    private val buildingMessageRepository: BuildingMessageRepository,
    private val messageAttachmentRepository: MessageAttachmentRepository,
    private val compressImage: CompressImageInteractor
) {

    suspend operator fun invoke(attachmentUri: String) {
        // A null from createLocalAttachmentFromUri ends the call quietly, so nothing is added and
        // no error reaches the caller.
        val attachment = messageAttachmentRepository.createLocalAttachmentFromUri(attachmentUri) ?: return
        val compressedAttachment = attachment.compressImageAttachment() ?: return
        compressedAttachment.addAttachmentToBuildingMessage()
    }

    private suspend fun Attachment.compressImageAttachment(): Attachment? {
        // Attachments other than ImageAttachment pass through unchanged and are not compressed.
        if (this !is ImageAttachment) return this
        val oldUri = Uri.parse(url)
        val compressedUri = compressImage(oldUri)
        // Only url changes: the copy keeps the image's other fields and stores the compressed URI
        // as a string.
        return copy(url = compressedUri.toString())
    }

    private fun Attachment.addAttachmentToBuildingMessage() {
        buildingMessageRepository.updateIfTextMessage {
            // The new attachment is added with + to the existing localAttachments, which are kept,
            // in a copy of the message.
            it.copy(localAttachments = it.localAttachments + this)
        }
    }

}
