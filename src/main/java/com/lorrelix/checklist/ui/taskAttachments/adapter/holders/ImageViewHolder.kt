/*
 * Fills one image attachment row. Glide loads the picture from its url into the photo view, a
 * badge shows whether the image came from the camera or the gallery, and the caption and delete
 * button follow the attachment's fields. create inflates the layout, and the adapter calls bind
 * each time the holder is reused. Taps on the photo, long presses and delete taps go to the
 * optional callbacks.
 */
package com.lorrelix.checklist.ui.taskAttachments.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.databinding.ItemMtImageBinding
import com.lorrelix.checklist.ui.taskAttachments.model.Attachment
import com.lorrelix.checklist.ui.taskAttachments.model.ImageAttachment

class ImageViewHolder(
    private val binding: ItemMtImageBinding,
    private val imageListener: ((ImageAttachment) -> Unit)?,
    private val deleteListener: ((Attachment) -> Unit)?,
    private val attachmentLongClickListener: ((Attachment) -> Unit)?,
) : ViewHolder(binding.root) {

    fun bind(file: ImageAttachment) {
        // If the load fails, the system warning drawable is shown instead; on success the
        // crossfade animates the image in.
        Glide.with(itemView.context)
            .load(file.url)
            .transition(DrawableTransitionOptions().crossFade())
            .error(android.R.drawable.stat_sys_warning)
            .into(binding.photo)
        binding.apply {
            // Each known source sets the badge's icon, spoken description and visibility. For any
            // other source the badge is hidden explicitly, so a recycled row does not keep an
            // earlier badge.
            when (file.source) {
                SourceAttachment.CAMERA -> {
                    photoCameraGallery.setBackgroundResource(R.drawable.ic_added_from_camera)
                    photoCameraGallery.contentDescription = itemView.context.getString(R.string.added_from_camera)
                    photoCameraGallery.isVisible = true
                }
                SourceAttachment.GALLERY -> {
                    photoCameraGallery.setBackgroundResource(R.drawable.ic_added_from_gallery)
                    photoCameraGallery.contentDescription = itemView.context.getString(R.string.added_from_gallery)
                    photoCameraGallery.isVisible = true
                }
                else -> {
                    photoCameraGallery.isVisible = false
                }
            }
            // Click handlers are set again on each bind so that the callbacks receive the
            // attachment this row now shows.
            photo.setOnClickListener {
                imageListener?.invoke(file)
            }
            photo.setOnLongClickListener {
                attachmentLongClickListener?.invoke(file)
                // Returning true consumes the long press so it does not also fire the tap
                // listener.
                true
            }
            buttonDelete.setOnClickListener {
                deleteListener?.invoke(file)
            }
            // The caption uses responseName and falls back to uploadDate only when responseName is
            // null; for example, an image with no responseName shows its upload date.
            datePhoto.text = file.responseName ?: file.uploadDate
            // Set on every bind, so a reused row hides the delete button for an image that is not
            // deletable.
            buttonDelete.isVisible = file.isDeletable
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            imageListener: ((ImageAttachment) -> Unit)?,
            deleteListener: ((Attachment) -> Unit)?,
            attachmentLongClickListener: ((Attachment) -> Unit)?,
        ) = ImageViewHolder(
            ItemMtImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            imageListener,
            deleteListener,
            attachmentLongClickListener
        )
    }
}
