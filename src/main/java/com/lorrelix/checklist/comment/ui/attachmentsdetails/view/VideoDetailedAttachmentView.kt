/*
 * Shows a video attachment as a preview image with a play button in a frame layout.
 * setDetailedAttachmentUI loads only the preview URL with Glide into the inflated preview view, so
 * no video is loaded here. setCallbacks wires the play button to a handler the caller supplies.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.ViewDetailedAttachmentVideoBinding
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.DetailedAttachmentUI

class VideoDetailedAttachmentView(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DetailedAttachmentView {

    data class Callbacks(val onPlayClick: () -> Unit)

    /**
     * The two-argument inflate adds the layout's views directly to this FrameLayout.
     */
    private val binding = ViewDetailedAttachmentVideoBinding.inflate(
        LayoutInflater.from(context), this
    )

    override fun setDetailedAttachmentUI(attachmentUI: DetailedAttachmentUI) {
        /**
         * The cast throws ClassCastException unless the model is a Video.
         */
        attachmentUI as DetailedAttachmentUI.Video

        Glide.with(context)
            .load(attachmentUI.previewUrl)
            .transition(DrawableTransitionOptions().crossFade())
            .fitCenter()
            .placeholder(R.drawable.bg_media_attachment)
            .error(R.drawable.ic_detailted_attachment_error)
            .into(binding.ivPreview)
    }

    fun setCallbacks(callbacks: Callbacks) {
        // Each call replaces any click listener set earlier on the play icon.
        binding.ivPlay.setOnClickListener { callbacks.onPlayClick() }
    }
}
