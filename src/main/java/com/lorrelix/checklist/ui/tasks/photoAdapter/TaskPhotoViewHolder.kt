/*
 * Photo attachment row. bind first lets the base class set the delete button's visibility. It then
 * loads the image URL with Glide, center-cropped, and shows a badge for where the photo came from.
 * Like the audio row, it binds ItemTaskFileBinding onto the same root so the shared base logic can
 * reach its views.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.databinding.ItemTaskFileBinding
import com.lorrelix.checklist.databinding.ItemTaskPhotoBinding

class TaskPhotoViewHolder  (val binding: ItemTaskPhotoBinding) :
    TaskUnknownViewHolder(binding.root.let { ItemTaskFileBinding.bind(it) }) {

    override fun bind(model: Attachment, isEditable: Boolean) {
        super.bind(model, isEditable)
        // Throws ClassCastException if a non-image attachment reaches this holder; the adapter
        // sends only ImageAttachment items here.
        val attachment = model as ImageAttachment
        with(binding) {
            Glide.with(root.context)
                .load(model.url)
                .centerCrop()
                .into(ivImage)

            btnDelete.isVisible = isEditable
            // source is matched as an exact, case-sensitive string: "CAMERA" and "GALLERY" each
            // get their own icon and a content description for accessibility.
            when (attachment.source) {
                "CAMERA" -> {
                    binding.photoCameraGallery.isVisible = true
                    binding.photoCameraGallery.setBackgroundResource(R.drawable.ic_added_from_camera)
                    binding.photoCameraGallery.contentDescription = itemView.context.getString(R.string.added_from_camera)
                }
                "GALLERY" -> {
                    binding.photoCameraGallery.isVisible = true
                    binding.photoCameraGallery.setBackgroundResource(R.drawable.ic_added_from_gallery)
                    binding.photoCameraGallery.contentDescription = itemView.context.getString(R.string.added_from_gallery)
                }
                else -> {
                    // Hiding the badge here matters because holders are recycled, and a row that
                    // showed a camera or gallery badge would otherwise keep it for a photo without
                    // a known source.
                    binding.photoCameraGallery.isVisible = false
                }
            }

        }
    }

    companion object {
        fun create(parent: ViewGroup): TaskPhotoViewHolder {
            return TaskPhotoViewHolder(
                ItemTaskPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
