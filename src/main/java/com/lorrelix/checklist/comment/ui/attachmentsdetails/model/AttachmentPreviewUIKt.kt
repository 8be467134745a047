/*
 * Maps a domain Attachment to its UI preview by its concrete type, copying uid and, for image and
 * video, the URL to show. selected is left at its default, so every newly mapped preview starts
 * unselected.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.model

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment

fun Attachment.toAttachmentPreviewUI(): AttachmentPreviewUI {
    // Used as a value with no else, so these four branches must cover every Attachment type for it
    // to compile.
    return when (this) {
        is ImageAttachment -> {
            AttachmentPreviewUI.Image(
                uid = this.uid,
                url = this.url
            )
        }

        is AudioAttachment -> {
            // Audio and file previews keep only the uid; any other fields of those attachments are
            // dropped.
            AttachmentPreviewUI.Audio(
                uid = this.uid
            )
        }

        is VideoAttachment -> {
            AttachmentPreviewUI.Video(
                uid = this.uid,
                previewUrl = this.previewUrl
            )
        }

        is FileAttachment -> {
            AttachmentPreviewUI.File(
                uid = this.uid
            )
        }
    }
}
