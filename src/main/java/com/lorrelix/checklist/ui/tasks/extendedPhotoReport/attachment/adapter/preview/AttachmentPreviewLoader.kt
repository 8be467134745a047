/*
 * Picks how a preview thumbnail is drawn for an attachment: images and videos load their url into
 * the view, while audio and file attachments show a fixed icon. Callers build a loader with
 * fromAttachment and call loadInto, and each subclass supplies loadPreview.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.preview

import android.widget.ImageView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment

sealed class AttachmentPreviewLoader {

    fun loadInto(imageView: ImageView) {
        loadPreview(imageView)
    }

    abstract fun loadPreview(imageView: ImageView)

    companion object {
        fun fromAttachment(attachment: Attachment): AttachmentPreviewLoader {
            // With no else branch, this when compiles only while the four cases cover every
            // Attachment subtype.
            return when (attachment) {
                is ImageAttachment -> ImagePreviewLoader(attachment.url)
                is VideoAttachment -> ImagePreviewLoader(attachment.url)
                is AudioAttachment -> IconPreviewLoader(R.drawable.ic_attachment_preview_audio)
                is FileAttachment -> IconPreviewLoader(R.drawable.ic_attachment_preview_file)
            }
        }
    }
}
