/*
 * Draws one attachment preview tile in a RecyclerView and reports taps by the attachment's uid.
 * Each bind hides all type-specific views, shows exactly one by preview subtype, loads thumbnails
 * with Glide for images and videos, and sets the selection overlay.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.ViewTarget
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.databinding.ItemAttachmentDetailsPreviewBinding
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.AttachmentPreviewUI
import com.lorrelix.checklist.core.utils.dp

class AttachmentPreviewViewHolder(
    private val binding: ItemAttachmentDetailsPreviewBinding,
    private val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(attachmentPreviewUI: AttachmentPreviewUI) {
        // Views are recycled, so without this a tile could keep the icon from its previous item.
        hideAll()
        showAttachment(attachmentPreviewUI)
        initOnClickListener(attachmentPreviewUI.uid)
    }

    private fun hideAll() {
        listOf(
            binding.ivImage, binding.ivAudio, binding.layoutVideo,
            binding.ivFile, binding.ivSelectedBg
        ).forEach { it.isVisible = false }
    }

    private fun showAttachment(attachmentPreviewUI: AttachmentPreviewUI) {
        // The when is an expression whose result becomes visible, so it must cover every subtype
        // and a new one needs a branch here.
        when (attachmentPreviewUI) {
            is AttachmentPreviewUI.File -> binding.ivFile

            is AttachmentPreviewUI.Audio -> binding.ivAudio

            is AttachmentPreviewUI.Image -> {
                loadImage(binding.ivImage, attachmentPreviewUI.url)
                binding.ivImage
            }

            is AttachmentPreviewUI.Video -> {
                // The thumbnail goes into ivVideoPreview, but layoutVideo is the view shown here
                // and hidden by hideAll.
                loadImage(binding.ivVideoPreview, attachmentPreviewUI.previewUrl)
                binding.layoutVideo
            }

        }.isVisible = true


        // hideAll has already hidden the overlay, so only selected items show it.
        binding.ivSelectedBg.isVisible = attachmentPreviewUI.selected
    }

    private fun loadImage(imageView: ImageView, url: String): ViewTarget<ImageView, Drawable> =
        Glide.with(imageView)
            .load(url)
            .transform(
                CenterCrop(),
                RoundedCorners(4.dp.roundedPixels)
            )
            .placeholder(R.drawable.bg_media_attachment)
            .into(imageView)

    private fun initOnClickListener(uid: String) {
        // The listener is replaced on each bind, so a tap reports the uid currently bound.
        binding.root.setOnClickListener {
            onClick(uid)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClick: (String) -> Unit
        ): AttachmentPreviewViewHolder {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding = ItemAttachmentDetailsPreviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return AttachmentPreviewViewHolder(binding, onClick)
        }
    }
}
