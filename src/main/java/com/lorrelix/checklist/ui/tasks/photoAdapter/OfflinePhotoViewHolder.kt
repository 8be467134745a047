/*
 * Photo attachment row that loads the image at the attachment's path with Glide. It shows the
 * delete button only when editing is allowed and marks whether the photo came from the camera or
 * the gallery. As with the audio row, the base class also binds this layout as a file binding.
 */
package com.lorrelix.checklist.ui.tasks.photoAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.databinding.ItemTaskPhotoBinding

class OfflinePhotoViewHolder(
    val binding: ItemTaskPhotoBinding
) : OfflineUnknownViewHolder(binding.root) {

    override fun bind(model: ChildTaskAttachment, isEditable: Boolean) {
        super.bind(model, isEditable)
        Glide.with(binding.root.context)
            .load(model.path)
            .centerCrop()
            .into(binding.ivImage)

        binding.btnDelete.isVisible = isEditable

        // fromCamera is a nullable flag: true picks the camera badge, false picks the gallery
        // badge, and null hides the badge. Each branch sets visibility itself, because a recycled
        // holder may still carry the previous row's state.
        when (model.fromCamera) {
            true -> {
                binding.photoCameraGallery.isVisible = true
                binding.photoCameraGallery.setBackgroundResource(R.drawable.ic_added_from_camera)
                binding.photoCameraGallery.contentDescription = itemView.context.getString(R.string.added_from_camera)
            }
            false -> {
                binding.photoCameraGallery.isVisible = true
                binding.photoCameraGallery.setBackgroundResource(R.drawable.ic_added_from_gallery)
                binding.photoCameraGallery.contentDescription = itemView.context.getString(R.string.added_from_gallery)
            }
            else -> binding.photoCameraGallery.isVisible = false
        }
    }

    companion object {
        fun create(parent: ViewGroup): OfflinePhotoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemTaskPhotoBinding = ItemTaskPhotoBinding.inflate(layoutInflater, parent, false)
            return OfflinePhotoViewHolder(itemTaskPhotoBinding)
        }
    }
}
