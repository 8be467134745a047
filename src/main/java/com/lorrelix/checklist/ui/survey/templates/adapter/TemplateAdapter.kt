/*
 * Shows template-and-category pairs in a RecyclerView and passes the tapped pair to the caller's
 * lambda. Lists arrive through ListAdapter and are diffed with the callback below, and each
 * created holder gets one click listener.
 */
package com.lorrelix.checklist.ui.survey.templates.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.net.model.Survey

class TemplateAdapter(
    private val clickListener: (model: Survey.TemplateWithCategory) -> Unit
) : ListAdapter<Survey.TemplateWithCategory, TemplateViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val holder = TemplateViewHolder.create(parent)

        // The listener is set once per holder and looks up the item at click time, so it stays
        // correct after the holder is rebound to another position.
        holder.binding.cardTemplate.setOnClickListener {
            val position = holder.absoluteAdapterPosition
            // A holder that is being removed or not yet laid out reports NO_POSITION, so the click
            // is ignored rather than reading a bad index.
            if (position != RecyclerView.NO_POSITION) {
                val model = getItem(position)
                if (model != null) {
                    clickListener.invoke(model)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val model = getItem(position)
        if (model != null) {
            holder.bind(model)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Survey.TemplateWithCategory>() {
            override fun areItemsTheSame(
                oldItem: Survey.TemplateWithCategory,
                newItem: Survey.TemplateWithCategory
            ): Boolean =
                oldItem.template.id == newItem.template.id &&
                        oldItem.category.id == newItem.category.id

            override fun areContentsTheSame(
                oldItem: Survey.TemplateWithCategory,
                newItem: Survey.TemplateWithCategory
            ): Boolean = oldItem == newItem
        }
    }
}
