/*
 * Shows divisions as checkable rows in a RecyclerView and passes a tapped row's DivisionDto to
 * onItemClickListener. Lists given to submitList are diffed by DIVISION_DIFFUTILS_CALLBACK. Rows
 * are matched by id, and a matched row is rebound when its fields change. Each bind sets the title
 * and checkbox and hides the subtitle, plus the bottom divider on the final row.
 */
package com.lorrelix.checklist.ui.select.divisions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemSelectableBinding

class SelectDivisionsAdapter(): ListAdapter<DivisionDto, SelectDivisionsAdapter.SelectDivisionViewHolder>(DIVISION_DIFFUTILS_CALLBACK) {
    var onItemClickListener: OnItemClickListener? = null

    companion object {
        private val DIVISION_DIFFUTILS_CALLBACK = object : DiffUtil.ItemCallback<DivisionDto>() {
            // Same id means the same row, so a rename or check toggle updates that row instead of
            // replacing it.
            override fun areItemsTheSame(oldItem: DivisionDto, newItem: DivisionDto) =
                oldItem.id == newItem.id

            // Data class equality compares id, name and isChecked.
            override fun areContentsTheSame(oldItem: DivisionDto, newItem: DivisionDto) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDivisionViewHolder {
        val binding = ItemSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SelectDivisionViewHolder(binding)
        holder.itemView.setOnClickListener {
            // The position is read at click time because rows move as lists are submitted; it is
            // NO_POSITION while a removed row is still on screen, so such taps are ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(getItem(position))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SelectDivisionViewHolder, position: Int) {
        // With three items, only position 2 counts as last.
        val isLastItem = (position == itemCount - 1)
        holder.bind(getItem(position), isLastItem)
    }

    interface OnItemClickListener {
        fun onItemClick(item: DivisionDto)
    }

    class SelectDivisionViewHolder(private val binding: ItemSelectableBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DivisionDto, isLastItem: Boolean) {
            binding.tvTitle.text = item.name
            binding.tvSubTitle.isVisible = false
            binding.cbChosen.isChecked = item.isChecked
            // No bottom divider under the last row
            binding.vDividerBottom.isVisible = !isLastItem
        }
    }
}
