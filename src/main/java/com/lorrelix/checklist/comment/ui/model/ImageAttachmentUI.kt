/*
 * Wraps an image attachment as a UI attachment with no extra display fields.
 */
package com.lorrelix.checklist.comment.ui.model

import com.lorrelix.checklist.attachment.domain.ImageAttachment

data class ImageAttachmentUI(
    override val attachment: ImageAttachment
) : AttachmentUI
