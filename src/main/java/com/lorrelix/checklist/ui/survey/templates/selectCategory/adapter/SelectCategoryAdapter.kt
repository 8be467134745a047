/*
 * Shows survey categories in a RecyclerView and passes the tapped category to the clickListener
 * supplied by the caller. Each submitted list is diffed against the previous one so that only
 * changed rows rebind.
 */
package com.lorrelix.checklist.ui.survey.templates.selectCategory.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.core.net.model.Survey

class SelectCategoryAdapter(
    private val clickListener: (Survey.Category) -> Unit
) : ListAdapter<Survey.Category, SelectCategoryViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows with the same id count as the same item, so a renamed category is rebound in place.
         * Full equality then decides whether the row needs rebinding at all.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Survey.Category>() {
            override fun areItemsTheSame(oldItem: Survey.Category, newItem: Survey.Category): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Survey.Category, newItem: Survey.Category): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCategoryViewHolder {
        return SelectCategoryViewHolder.create(parent).apply {
            binding.cardCategory.setOnClickListener {
                // The listener is attached once per holder, so the item is looked up at click
                // time. NO_POSITION means the holder has no current row, and the click is dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) getItem(position)?.let { clickListener(it) }
            }
        }
    }

    override fun onBindViewHolder(holder: SelectCategoryViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }
}
