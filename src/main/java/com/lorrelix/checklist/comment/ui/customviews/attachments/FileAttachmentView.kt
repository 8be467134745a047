/*
 * File attachment tile showing a size text and an icon over a fixed background drawable.
 */
package com.lorrelix.checklist.comment.ui.customviews.attachments

import android.content.Context
import android.util.AttributeSet

import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.ui.model.FileAttachmentUI

class FileAttachmentView : AttachmentView<FileAttachmentUI> {

    private val attachmentSize: AttachmentTextView = findViewById(R.id.tvSize)
    private val icon: AttachmentIconView = findViewById(R.id.ivIcon)

    override fun setAttachment(attachment: FileAttachmentUI) {
        // A null text or icon hides the matching child.
        attachmentSize.setAttachmentUIText(attachment.sizeText)
        icon.setAttachmentUIIcon(attachment.icon)
    }

    init {
        setBackgroundResource(R.drawable.bg_file_attachment)
    }

    /**
     * Used by the attachment factory, which creates views in code without XML attributes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.view_attachment_file)
}
