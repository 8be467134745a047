package com.lorrelix.camera.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Listeners are passed on every bind, so a reused holder always has click handlers for its current
 * item.
 */
abstract class CameraContentViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(
    binding.root
) {

    /** Abstract function that will be overridden in the subclasses for binding specific data to the views.*/
    abstract fun bind(
        model: CameraContent,
        onItemClickListener: (CameraContent) -> Unit,
        onDeleteItemClickListener: (CameraContent) -> Unit,
    )
}
