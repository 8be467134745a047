/*
 * Shows one attached file in a create-task list row by putting the file's name into the row's text
 * view. create inflates the row layout against the parent without attaching it, since RecyclerView
 * attaches it.
 */
package com.lorrelix.checklist.ui.task.createTask.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemFileCreateTaskBinding
import java.io.File

class FileViewHolder(
    val binding: ItemFileCreateTaskBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(file: File) {
        binding.tvFileName.text = file.name
    }

    companion object {
        fun create(parent: ViewGroup): FileViewHolder {
            val binding: ItemFileCreateTaskBinding = ItemFileCreateTaskBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FileViewHolder(
                binding = binding
            )
        }
    }
}
