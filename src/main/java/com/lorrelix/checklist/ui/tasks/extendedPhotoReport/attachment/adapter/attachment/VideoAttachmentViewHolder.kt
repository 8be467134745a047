/*
 * Shows a video attachment as its preview image through the image holder, using previewUrl as the
 * image source. It adds a play button that hands the video to onOpenAttachment.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment
import com.lorrelix.checklist.databinding.ItemAttachmentVideoBinding

class VideoAttachmentViewHolder(
    private val binding: ItemAttachmentVideoBinding,
    onAttachmentClick: ((Attachment) -> Unit)?,
    private val onOpenAttachment: (VideoAttachment) -> Unit
) : ImageAttachmentViewHolder(
    binding.root,
    onAttachmentClick,
    imageUrlSelector = { attachment -> (attachment as VideoAttachment).previewUrl }
) {

    // The caller must bind only VideoAttachment here; any other attachment fails the cast.
    override fun setContent(attachment: Attachment) {
        super.setContent(attachment)

        setOpenVideoClickListener(attachment = attachment as VideoAttachment)
    }

    private fun setOpenVideoClickListener(attachment: VideoAttachment) {
        // The listener is reset on every bind, so a recycled holder opens its current video.
        binding.ivPlayVideo.setOnClickListener { onOpenAttachment(attachment) }
    }
}
