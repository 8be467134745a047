/*
 * Shows stores with their distances in a RecyclerView and hands a tapped store to the caller's
 * callback. Each new list is diffed against the old one, so only changed rows are rebound.
 */
package com.lorrelix.checklist.ui.assignedstorelist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.ui.assignedstorelist.model.StoreWithDistance

class StoreListAdapter(
    private val onStoreClickListener: (StoreWithDistance) -> Unit
) : ListAdapter<StoreWithDistance, StoreViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        StoreViewHolder.create(parent)

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(getItem(position), onStoreClickListener)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<StoreWithDistance>() {
            // Rows match by store id, so a store whose distance changes keeps its row and is only
            // rebound, because areContentsTheSame compares the whole StoreWithDistance with
            // equals.
            override fun areItemsTheSame(oldItem: StoreWithDistance, newItem: StoreWithDistance) =
                oldItem.store.id == newItem.store.id

            override fun areContentsTheSame(oldItem: StoreWithDistance, newItem: StoreWithDistance) =
                oldItem == newItem
        }
    }
}
