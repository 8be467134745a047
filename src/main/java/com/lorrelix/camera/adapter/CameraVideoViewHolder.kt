/*
 * Row view for a captured video. create inflates the item layout without attaching it, and bind
 * has Glide load the item's Uri into the preview image view. A tap on the preview goes to the item
 * callback and a tap on the delete icon goes to the delete callback, each with the bound item.
 */
package com.lorrelix.camera.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lorrelix.camera.databinding.ItemCameraVideoBinding

class CameraVideoViewHolder private constructor(
    private val binding: ItemCameraVideoBinding
) : CameraContentViewHolder(binding) {

    companion object {

        /** Companion object to create an instance of [CameraVideoViewHolder].*/
        fun create(parent: ViewGroup): CameraVideoViewHolder =
            CameraVideoViewHolder(
                ItemCameraVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    /** Loads the video preview and wires the item and delete clicks */
    override fun bind(
        model: CameraContent,
        onItemClickListener: (CameraContent) -> Unit,
        onDeleteItemClickListener: (CameraContent) -> Unit,
    ) {
        Glide.with(itemView)
            .load(model.getPath())
            .into(binding.ivVideo)

        binding.ivVideo.setOnClickListener {
            onItemClickListener.invoke(model)
        }

        // Each bind replaces both listeners, so a recycled row never reports a previously bound
        // item.
        binding.ivDelete.setOnClickListener {
            onDeleteItemClickListener.invoke(model)
        }
    }
}
