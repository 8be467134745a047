/*
 * Wraps the binding for one category row and writes the category name into it. The create method
 * inflates a fresh row for a given parent.
 */
package com.lorrelix.checklist.ui.survey.templates.selectCategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.databinding.ItemSelectCategoryBinding

class SelectCategoryViewHolder(
    val binding: ItemSelectCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: Survey.Category) {
        binding.tvCategoryName.text = model.name
    }

    companion object {
        fun create(parent: ViewGroup): SelectCategoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the row to the RecyclerView, while parent still
            // supplies the row's layout params.
            val binding = ItemSelectCategoryBinding.inflate(inflater, parent, false)
            return SelectCategoryViewHolder(binding)
        }
    }
}
