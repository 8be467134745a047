/*
 * Binds one attachment into a photo row. Glide loads the image with a cross-fade and shows a
 * system warning icon if loading fails. The upload date appears only when present, and a label
 * shows whether the image came from the camera or the gallery, or is hidden when that is unknown.
 */
package com.lorrelix.checklist.ui.reprimands.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemOnePhotoBinding
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem

class OnePhotoHolder(private val binding: ItemOnePhotoBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AttachmentItem) {
        Glide.with(binding.root.context)
            .load(item.imageUrl)
            .transition(DrawableTransitionOptions().crossFade())
            .error(android.R.drawable.stat_sys_warning)
            .into(binding.oneTaskPhoto)
        // When uploadDate is null the view is hidden, and setting the text to null simply clears
        // it.
        binding.uploadDate.visibility = if (item.uploadDate != null) View.VISIBLE else View.GONE
        binding.uploadDate.text = item.uploadDate

        // fromCamera is a nullable Boolean, so the else branch covers only null.
        when(item.fromCamera) {
            true -> {
                binding.nameGallery.visibility = View.VISIBLE
                binding.nameGallery.setText(R.string.added_from_camera)
            }
            false -> {
                binding.nameGallery.visibility = View.VISIBLE
                binding.nameGallery.setText(R.string.added_from_gallery)
            }
            else -> binding.nameGallery.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): OnePhotoHolder {
            // attachToParent is false because RecyclerView adds the holder's view itself.
            val binding = ItemOnePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OnePhotoHolder(binding)
        }
    }
}
