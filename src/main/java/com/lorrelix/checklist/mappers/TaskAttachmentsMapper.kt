/*
 * Converts task attachments between three shapes: server responses, stored task rows and the
 * domain Attachment, always passing through AttachmentDto as the shared middle form. Network data
 * goes response to DTO to Attachment, stored rows go row to DTO to Attachment, and saving goes
 * Attachment to DTO to row with the owning task id added. Private extension functions hold each
 * field mapping, so the public list methods only chain them.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AttachmentDto
import com.lorrelix.checklist.attachment.domain.toAttachment
import com.lorrelix.checklist.attachment.domain.toAttachmentDto
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachment
import com.lorrelix.checklist.core.model.network.TaskAttachmentResponse
import com.lorrelix.checklist.core.utils.RelativeRemoteAttachmentUrl

object TaskAttachmentsMapper {

    fun mapTo(attachment: TaskAttachmentResponse): Attachment {
        val attachmentDto = attachment.toAttachmentDto()
        return attachmentDto.toAttachment()
    }

    /**
     * Server urls are turned into absolute ones here; the preview url is converted only when both
     * the preview and its url are present, otherwise it stays null.
     */
    private fun TaskAttachmentResponse.toAttachmentDto() = AttachmentDto(
        uid = uid,
        name = name,
        url = RelativeRemoteAttachmentUrl(url).toAbsoluteUrl(),
        mimeType = type,
        durationInSeconds = durationInSeconds,
        previewUrl = preview?.url?.let { RelativeRemoteAttachmentUrl(it).toAbsoluteUrl() },
        sizeInBytes = size,
        source = source,
        uploadDate = uploadDate?.time
    )

    fun mapListTo(attachments: List<TaskAttachmentResponse>): List<Attachment> {
        return attachments.map(this::mapTo)
    }

    fun mapListDbTo(attachments: List<TaskAttachment>): List<Attachment> {
        return attachments.map { it.toAttachmentDto() }
            .map(AttachmentDto::toAttachment)
    }

    /**
     * Stored rows may lack uid or type, so both fall back to empty strings, while url and preview
     * url are copied without any conversion.
     */
    private fun TaskAttachment.toAttachmentDto() = AttachmentDto(
        uid = uid ?: "",
        url = url,
        name = name,
        mimeType = attachmentType ?: "",
        durationInSeconds = durationInSeconds,
        previewUrl = previewUrl,
        sizeInBytes = sizeInBytes
    )

    fun mapListToDb(
        attachments: List<Attachment>,
        taskId: Long
    ): List<TaskAttachment> {
        // Each resulting row carries the same taskId.
        return attachments.map(Attachment::toAttachmentDto)
            .map { it.toTaskAttachmentDb(taskId) }
    }

    private fun AttachmentDto.toTaskAttachmentDb(taskId: Long) = TaskAttachment(
        taskId = taskId,
        uid = uid,
        url = url,
        name = name,
        attachmentType = mimeType,
        durationInSeconds = durationInSeconds,
        previewUrl = previewUrl,
        sizeInBytes = sizeInBytes
    )
}
