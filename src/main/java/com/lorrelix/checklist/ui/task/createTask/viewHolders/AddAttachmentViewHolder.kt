package com.lorrelix.checklist.ui.task.createTask.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemAddAttachmentBinding

/**
 * The "add attachment" cell; it shows no data, so the adapters only set its click listener.
 */
class AddAttachmentViewHolder(
    val binding: ItemAddAttachmentBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): AddAttachmentViewHolder {
            val binding: ItemAddAttachmentBinding = ItemAddAttachmentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return AddAttachmentViewHolder(binding)
        }
    }
}
