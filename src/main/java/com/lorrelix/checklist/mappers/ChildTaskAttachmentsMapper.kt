/*
 * Turns a stored child-task attachment into a domain Attachment through an intermediate
 * AttachmentDto, and returns null when no MIME type can be found for it.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AttachmentDto
import com.lorrelix.checklist.attachment.domain.toAttachment
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.manualTasks.attachments.MTGalleryItemModel

object ChildTaskAttachmentsMapper {

    /**
     * uidSelector picks the uid, and by default it is the row id as a string, so id 42 gives "42".
     */
    fun mapDbTo(
        attachment: ChildTaskAttachment,
        uidSelector: (ChildTaskAttachment) -> String = { "${it.id}" }
    ) = attachment.mapToTaskAttachment(uidSelector)

    private fun ChildTaskAttachment.mapToTaskAttachment(
        uidSelector: (ChildTaskAttachment) -> String
    ): Attachment? = this.toAttachmentDto(uidSelector)?.toAttachment()

    private fun ChildTaskAttachment.toAttachmentDto(
        uidSelector: (ChildTaskAttachment) -> String
    ): AttachmentDto? {
        // The name is always empty and a null path becomes an empty url; when getMimeType gives
        // null, the early return drops the DTO, so the caller gets null.
        return AttachmentDto(
            uid = uidSelector(this),
            name = "",
            url = this.path ?: "",
            mimeType = getMimeType() ?: return null,
            progress = this.progress?.toInt(),
            errorWhileProgressed = this.errorWhileProcessed
        )
    }

    private fun ChildTaskAttachment.getMimeType(): String? {
        // The file path is tried first, and the stored gallery type code is used only when the
        // path is null or yields no type.
        return this.path?.let(FileUtils::getMimeTypeOrNull)
            ?: this.type?.let { mapMTGalleryTypeToMimeType(it.toInt()) }
    }

    // Maps an MTGalleryType code to a generic MIME type
    private fun mapMTGalleryTypeToMimeType(mtGalleryType: Int): String? {
        return when (mtGalleryType) {
            MTGalleryItemModel.TYPE_AUDIO -> "audio/*"
            MTGalleryItemModel.TYPE_IMAGE -> "image/*"
            MTGalleryItemModel.TYPE_VIDEO -> "video/*"
            MTGalleryItemModel.TYPE_FILE -> "*/*"
            else -> null
        }
    }
}
