/*
 * Holds one checkbox row: create inflates its binding, and bind sets the checkbox label to the
 * entry name and its checked state from the adapter's selection.
 */
package com.lorrelix.checklist.ui.task.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemSelectBusinessDirectionBinding
import com.lorrelix.checklist.model.FilterItem

class FilterViewHolder(val binding: ItemSelectBusinessDirectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(model: FilterItem, isSelected: Boolean) {
        binding.cbBusinessDirection.text = model.name
        binding.cbBusinessDirection.isChecked = isSelected
    }

    companion object {
        fun create(parent: ViewGroup): FilterViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemSelectBusinessDirectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FilterViewHolder(binding)
        }
    }
}
