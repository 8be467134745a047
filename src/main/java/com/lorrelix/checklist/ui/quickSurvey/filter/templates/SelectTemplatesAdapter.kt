/*
 * Renders a list of TemplateDto rows, each showing a name, a category name and a checked state,
 * and reports taps through an optional listener. ListAdapter diffs each submitted list with the
 * companion callback. onBindViewHolder gives each row its item and whether it is the last one. The
 * click handler is set once per holder when it is created, and looks up the current item only when
 * the row is tapped.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.templates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemTemplateSelectableBinding

class SelectTemplatesAdapter :
    ListAdapter<TemplateDto, SelectTemplatesAdapter.SelectTemplatesViewHolder>(
        TEMPLATE_DIFFUTILS_CALLBACK
    ) {

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTemplatesViewHolder {
        val binding = ItemTemplateSelectableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SelectTemplatesViewHolder(binding).apply {
            itemView.setOnClickListener {
                // The position is read at tap time rather than captured at creation, because
                // holders are reused for other rows. NO_POSITION, as during a removal, turns the
                // tap into a no-op.
                val position = bindingAdapterPosition
                val item = position.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) } ?: return@setOnClickListener

                onItemClickListener?.onItemClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: SelectTemplatesViewHolder, position: Int) {
        // With 3 items, only position 2 counts as last, so only that row hides its bottom divider.
        val isLastItem = position == itemCount - 1
        val item = getItem(position)
        holder.bind(item, isLastItem)
    }

    class SelectTemplatesViewHolder(
        private val binding: ItemTemplateSelectableBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TemplateDto, isLastItem: Boolean) {
            binding.apply {
                tvTitle.text = item.name
                tvSubTitle.text = item.categoryName
                cbChosen.isChecked = item.isChecked

                vDividerBottom.isVisible = !isLastItem
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: TemplateDto)
    }

    companion object {
        private val TEMPLATE_DIFFUTILS_CALLBACK = object : DiffUtil.ItemCallback<TemplateDto>() {
            override fun areItemsTheSame(oldItem: TemplateDto, newItem: TemplateDto): Boolean {
                // Rows are matched by id. Full equality then decides whether a matched row must
                // rebind, for example when only isChecked changes.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TemplateDto, newItem: TemplateDto): Boolean {
                return oldItem == newItem
            }
        }
    }
}
