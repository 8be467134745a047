package com.lorrelix.checklist.comment.usecase.message

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.comment.domain.message.MessageContent
import com.lorrelix.checklist.comment.usecase.message.repository.MessageRepository

class GetMessageAttachmentsByIdInteractor(private val repository: MessageRepository) {
    suspend operator fun invoke(messageId: Long): List<Attachment> {
        // A missing message or content without attachments gives an empty list; text sent with
        // attachments is dropped.
        return when (val content = repository.getById(messageId)?.content) {
            is MessageContent.Attachments -> content.attachments
            is MessageContent.TextWithAttachments -> content.attachmentsPart.attachments
            else -> emptyList()
        }
    }
}
