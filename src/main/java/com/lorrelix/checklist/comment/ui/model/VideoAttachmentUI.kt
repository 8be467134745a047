/*
 * Video attachment display model with optional duration text and icon; showTextInBox defaults to
 * false.
 */
package com.lorrelix.checklist.comment.ui.model

import com.lorrelix.checklist.attachment.domain.VideoAttachment

data class VideoAttachmentUI(
    override val attachment: VideoAttachment,
    val durationText: AttachmentUIText?,
    val icon: AttachmentUIIcon?,
    val showTextInBox: Boolean = false
) : AttachmentUI
