/*
 * Row view for a captured photo. create inflates the item layout without attaching it, and bind
 * loads the item's Uri into the image view through Glide and routes taps. Tapping the image
 * reports the item to the item callback, and tapping the delete icon reports it to the delete
 * callback.
 */
package com.lorrelix.camera.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lorrelix.camera.databinding.ItemCameraPhotoBinding

class CameraPhotoViewHolder private constructor(
    private val binding: ItemCameraPhotoBinding
) : CameraContentViewHolder(binding) {

    companion object {

        /** Companion object to create an instance of [CameraPhotoViewHolder].*/
        fun create(parent: ViewGroup): CameraPhotoViewHolder =
            CameraPhotoViewHolder(
                ItemCameraPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    /** Loads the photo preview and wires the item and delete clicks */
    override fun bind(
        model: CameraContent,
        onItemClickListener: (CameraContent) -> Unit,
        onDeleteItemClickListener: (CameraContent) -> Unit
    ) {
        Glide.with(itemView)
            .load(model.getPath())
            .into(binding.ivPhoto)

        // Listeners are replaced on every bind, so a recycled row reports its current item.
        binding.ivPhoto.setOnClickListener {
            onItemClickListener.invoke(model)
        }

        binding.ivDelete.setOnClickListener {
            onDeleteItemClickListener.invoke(model)
        }
    }
}
