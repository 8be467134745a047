/*
 * Audio attachment tile showing a duration text and an icon over a fixed background drawable.
 */
package com.lorrelix.checklist.comment.ui.customviews.attachments

import android.content.Context
import android.util.AttributeSet

import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.ui.model.AudioAttachmentUI

class AudioAttachmentView : AttachmentView<AudioAttachmentUI> {

    /**
     * Looked up after the base constructor has inflated view_attachment_audio, so these ids must
     * exist in that layout.
     */
    private val audioDuration: AttachmentTextView = findViewById(R.id.tvDuration)
    private val icon: AttachmentIconView = findViewById(R.id.ivIcon)

    override fun setAttachment(attachment: AudioAttachmentUI) {
        // A null text or icon hides the matching child.
        audioDuration.setAttachmentUIText(attachment.durationText)
        icon.setAttachmentUIIcon(attachment.icon)
    }

    init {
        setBackgroundResource(R.drawable.bg_audio_attachment)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.view_attachment_audio)
}
