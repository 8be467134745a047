/*
 * Shows ChooserItem rows with a checkbox and reports the current selection to the caller. A click
 * on the card or on its checkbox flips the item's isChecked in place and recolors the row through
 * the view holder. It then passes every checked item, mapped to FilterItem(id, title), to
 * clickListener. selectAll changes all items at once and redraws them without calling the
 * listener.
 */
package com.lorrelix.checklist.ui.contact.filtersChooser.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.databinding.ItemChooserBinding
import com.lorrelix.checklist.model.ChooserItem
import com.lorrelix.checklist.model.ChooserType
import com.lorrelix.checklist.model.FilterItem

class FilterChooserAdapter(
    private val type: ChooserType,
    private val clickListener: ((List<FilterItem>) -> Unit)
) : ListAdapter<ChooserItem, FilterChooserViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ChooserItem>() {
            // Items are matched by id and their contents are compared by equality, so a
            // resubmitted item with any changed field is redrawn.
            override fun areItemsTheSame(oldItem: ChooserItem, newItem: ChooserItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ChooserItem, newItem: ChooserItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterChooserViewHolder {
        val holder = FilterChooserViewHolder.create(parent, type)
        val binding = holder.binding

        // A click on the card does not change the CheckBox itself, so updateChecked is given the
        // box to flip it along with the model.
        binding.cardItem.setOnClickListener {
            updateChecked(holder.adapterPosition, binding.cbSelect)
            holder.select(binding.cbSelect.isChecked)
            clickListener.invoke(getCheckedItems().map { FilterItem(it.id, it.title) })
        }

        // The CheckBox has already toggled itself when this listener runs, so only the model is
        // flipped here; passing the box would undo the click.
        binding.cbSelect.setOnClickListener {
            updateChecked(holder.adapterPosition)
            holder.select(binding.cbSelect.isChecked)
            clickListener.invoke(getCheckedItems().map { FilterItem(it.id, it.title) })
        }

        return holder
    }

    override fun onBindViewHolder(holder: FilterChooserViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    fun selectAll(isSelect: Boolean) {
        for(index in 0 until itemCount) {
            getItem(index)?.isChecked = isSelect
        }
        // Items are changed in place instead of a new list being submitted, so a full rebind is
        // what makes the rows show the new state.
        notifyDataSetChanged()
    }

    private fun getCheckedItems(): List<ChooserItem> {
        return getItems().filter { it.isChecked }
    }

    private fun getItems(): List<ChooserItem> {
        val list = mutableListOf<ChooserItem>()
        for(index in 0 until itemCount) {
            getItem(index)?.let {
                list.add(it)
            }
        }
        return list
    }

    // Toggles the item's checked state and, when given, the checkbox as well
    private fun updateChecked(position: Int, checkBox: CheckBox? = null) {
        getItem(position)?.let {
            it.isChecked = !it.isChecked
            checkBox?.let {
                it.isChecked = !it.isChecked
            }
        }
    }
}
