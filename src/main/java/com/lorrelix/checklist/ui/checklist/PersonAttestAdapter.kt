/*
 * Lists CatalogValue options with at most one selection, which the adapter holds itself rather
 * than the items. Row clicks go through selectItem, which stores the choice, may notify
 * selectedItemListener and rebinds the previously selected row. DiffUtil matches rows by id.
 */
package com.lorrelix.checklist.ui.checklist

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.core.model.catalog.CatalogValue

class PersonAttestAdapter :
    ListAdapter<CatalogValue, AttestViewHolder>(diffCallback) {

    private var selectedItem: CatalogValue? = null
    var selectedItemListener: ((CatalogValue?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttestViewHolder {
        val holder = AttestViewHolder.create(parent)
        holder.binding.rbPerson.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // A click on a row with no current adapter position clears the selection instead of
            // picking an item.
            if (position == RecyclerView.NO_POSITION) selectItem(null, true)
            else selectItem(getItem(position), true)
        }
        return holder
    }

    override fun onBindViewHolder(holder: AttestViewHolder, position: Int) {
        val option = getItem(position)
        if (option != null) {
            // The selection is compared by id, so an item with the same id from a newer list still
            // shows as selected.
            holder.bind(option, selectedItem != null && option.id == selectedItem?.id)
        }
    }

    fun selectItem(item: CatalogValue?, isChange: Boolean) {
        val oldItem = selectedItem
        selectedItem = item
        // Passing false for isChange sets the selection without notifying the listener.
        if (isChange) selectedItemListener?.invoke(selectedItem)

        if (oldItem != null) currentList?.apply {
            // indexOf uses equals and returns -1, which equals NO_POSITION, when the old item is
            // no longer in the list.
            val index = indexOf(oldItem)
            if (index != RecyclerView.NO_POSITION) notifyItemChanged(index)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CatalogValue>() {
            override fun areItemsTheSame(oldItem: CatalogValue, newItem: CatalogValue): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CatalogValue, newItem: CatalogValue): Boolean {
                // Content equality relies on CatalogValue's equals.
                return oldItem == newItem
            }
        }
    }
}
