/*
 * UI model for audio: a required icon plus optional formatted duration text.
 */
package com.lorrelix.checklist.comment.ui.model

import com.lorrelix.checklist.attachment.domain.AudioAttachment

data class AudioAttachmentUI(
    override val attachment: AudioAttachment,
    val durationText: AttachmentUIText?,
    val icon: AttachmentUIIcon,
) : AttachmentUI
