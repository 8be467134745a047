/*
 * Shows filter entries as checkbox rows and records the checked entries in the caller's
 * selectedItems list, which is changed in place. Clicks toggle an entry and tell checkListener
 * whether every row is checked; selectAll and removeAll reset the list and rebind every row.
 */
package com.lorrelix.checklist.ui.task.filter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.model.FilterItem

class FilterAdapter(val selectedItems: ArrayList<FilterItem>, private val checkListener: (Boolean) -> Unit) :
    ListAdapter<FilterItem, FilterViewHolder>(diffCallback) {

    val isSelectAll: Boolean get() = selectedItems.size == itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val holder = FilterViewHolder.create(parent)
        holder.binding.cbBusinessDirection.setOnClickListener {
            val position = holder.adapterPosition
            // Skips clicks on a holder that is no longer tied to an adapter row.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(position)
            item ?: return@setOnClickListener
            // Toggles by equality, so a checked entry is removed and an unchecked one is added;
            // with 3 rows and 2 checked, checking the third makes the size 3, equal to itemCount,
            // and passes true.
            if (selectedItems.indexOf(item) != -1) selectedItems.remove(item)
            else selectedItems.add(item)
            checkListener(selectedItems.size == itemCount)
        }
        return holder
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        getItem(position)?.let { bd ->
            holder.bind(bd, selectedItems.indexOf(bd) != -1)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FilterItem>() {
            override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun selectAll() {
        selectedItems.clear()
        repeat(itemCount) {
            getItem(it)?.let { item -> selectedItems.add(item) }
        }
        // Rebinds every row so each checkbox shows the new selection.
        notifyDataSetChanged()
    }

    fun removeAll() {
        selectedItems.clear()
        notifyDataSetChanged()
    }
}
