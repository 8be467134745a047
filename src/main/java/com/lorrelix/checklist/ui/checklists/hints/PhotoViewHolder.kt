/*
 * Holds one hint photo row: create inflates the item layout, and bind loads the photo with Glide
 * from the server-prefixed URL and forwards taps to the given callback.
 */
package com.lorrelix.checklist.ui.checklists.hints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.databinding.ItemPhotoHintBinding

class PhotoViewHolder(
    private val binding: ItemPhotoHintBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PhotoHint, onApplicationClickListener: (PhotoHint) -> Unit) {

        // Reassigned on every bind so a recycled view reports its current item.
        binding.image.setOnClickListener {
            onApplicationClickListener(item)
        }

        Glide.with(itemView.context)
            .load(AppSettings.getInstance().server + "/" + item.url)
            .transition(DrawableTransitionOptions().crossFade())
            .error(android.R.drawable.stat_sys_warning)
            .into(binding.image)
    }

    companion object {
        fun create(parent: ViewGroup): PhotoViewHolder {
            val binding = ItemPhotoHintBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PhotoViewHolder(binding)
        }
    }
}
