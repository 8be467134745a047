/*
 * Maps domain attachments to detail UI models, turning raw durations and byte counts into display
 * strings.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.model

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment
import com.lorrelix.checklist.core.utils.DurationUtils
import com.lorrelix.checklist.core.utils.FileSizeFormatter

fun Attachment.toDetailedAttachmentUI(): DetailedAttachmentUI {
    // There is no else branch, so this when compiles only while these four subtypes cover
    // Attachment. A new subtype needs a branch here.
    return when (this) {
        is ImageAttachment -> DetailedAttachmentUI.Image(
            uid = uid,
            url = url,
        )

        is AudioAttachment -> DetailedAttachmentUI.Audio(
            uid = uid,
            time = DurationUtils.formatSecToMinSec(durationInSeconds),
        )

        is VideoAttachment -> DetailedAttachmentUI.Video(
            uid = uid,
            previewUrl = previewUrl
        )

        is FileAttachment -> DetailedAttachmentUI.File(
            uid = uid,
            size = FileSizeFormatter.format(sizeInBytes)
        )
    }
}
