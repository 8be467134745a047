/*
 * UI model for files: a required icon plus optional formatted size text.
 */
package com.lorrelix.checklist.comment.ui.model

import com.lorrelix.checklist.attachment.domain.FileAttachment

data class FileAttachmentUI(
    override val attachment: FileAttachment,
    val sizeText: AttachmentUIText?,
    val icon: AttachmentUIIcon,
) : AttachmentUI
