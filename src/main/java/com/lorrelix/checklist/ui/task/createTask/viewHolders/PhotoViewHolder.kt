/*
 * Shows an attached photo in a create-task list row by loading the file through the supplied Glide
 * requests into the row's image view.
 */
package com.lorrelix.checklist.ui.task.createTask.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemPhotoCreateTaskBinding
import com.lorrelix.checklist.net.wrs.net.GlideRequests
import java.io.File

class PhotoViewHolder(
    val binding: ItemPhotoCreateTaskBinding,
    private val glide: GlideRequests
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(file: File) {
        glide.load(file).into(binding.ivPicture)
    }

    companion object {
        /**
         * The caller passes in the Glide requests, so every row built with the same instance loads
         * through it; inflate gets false because RecyclerView attaches the view.
         */
        fun create(parent: ViewGroup, glide: GlideRequests): PhotoViewHolder {
            val binding: ItemPhotoCreateTaskBinding = ItemPhotoCreateTaskBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PhotoViewHolder(
                binding = binding,
                glide = glide
            )
        }
    }
}
