/*
 * Video attachment tile: loads a preview image with Glide, shows the duration either inside a box
 * or over a darkened preview as the model's showTextInBox chooses, and sets an icon.
 */
package com.lorrelix.checklist.comment.ui.customviews.attachments

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.attachment.domain.VideoAttachment
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.ViewAttachmentVideoBinding
import com.lorrelix.checklist.comment.ui.model.AttachmentUIText
import com.lorrelix.checklist.comment.ui.model.VideoAttachmentUI
import com.lorrelix.checklist.core.utils.dp

class VideoAttachmentView : AttachmentView<VideoAttachmentUI> {

    /**
     * This initializer runs after the base constructor inflated view_attachment_video, and bind
     * expects that layout's ids to be present.
     */
    private val binding = ViewAttachmentVideoBinding.bind(this)

    override fun setAttachment(attachment: VideoAttachmentUI) {
        binding.apply {
            setVideoPreview(attachment.attachment)

            // Each branch sets both duration views, so a reused tile never keeps the text from the
            // other mode visible.
            if (attachment.showTextInBox) {
                showDurationInBox(attachment.durationText)
            } else {
                showDuration(attachment.durationText)
            }

            ivIcon.setAttachmentUIIcon(attachment.icon)
        }
    }

    private fun showDurationInBox(durationText: AttachmentUIText?) {
        binding.apply {
            tvDuration.setAttachmentUIText(null)
            tvDurationInBox.setAttachmentUIText(durationText)
            // The dark overlay is shown only in the plain-duration mode below.
            ivDarkForeground.visibility = View.GONE
        }
    }

    private fun showDuration(durationText: AttachmentUIText?) {
        binding.apply {
            tvDuration.setAttachmentUIText(durationText)
            tvDurationInBox.setAttachmentUIText(null)
            ivDarkForeground.visibility = View.VISIBLE
        }
    }

    private fun setVideoPreview(attachment: VideoAttachment) {
        // Falls back to the video itself when there is no preview image
        val previewUrl = Uri.parse(if (attachment.previewUrl.isBlank()) attachment.url else attachment.previewUrl)

        // Same crop-then-round pipeline and placeholder as the image tile, applied to the preview
        // view.
        Glide.with(context)
            .load(previewUrl)
            .transition(DrawableTransitionOptions().crossFade())
            .transform(
                CenterCrop(),
                RoundedCorners(4.dp.roundedPixels)
            )
            .placeholder(R.drawable.bg_media_attachment)
            .into(binding.ivPreview)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.view_attachment_video)
}
