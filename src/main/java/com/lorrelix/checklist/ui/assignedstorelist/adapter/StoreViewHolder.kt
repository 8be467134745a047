/*
 * Binds one store-with-distance entry to a list row. The companion factory inflates the row layout
 * without attaching it to the parent. bind fills in the name, address and formatted distance, and
 * routes card clicks to the caller's callback.
 */
package com.lorrelix.checklist.ui.assignedstorelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemStoreWithDistanceBinding
import com.lorrelix.checklist.ui.assignedstorelist.model.StoreWithDistance
import com.lorrelix.checklist.ui.assignedstorelist.model.toStringDistance

class StoreViewHolder private constructor(
    private val binding: ItemStoreWithDistanceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: StoreWithDistance, onStoreClickListener: (StoreWithDistance) -> Unit) {
        // The title is the shop's locality and sap joined by a single space.
        binding.tvStoreName.text = "${model.store.locality} ${model.store.sap}"
        binding.tvStoreAddress.text = model.store.address
        binding.tvStoreDistance.text = model.toStringDistance(binding.root.context)

        // The listener is set again on every bind, so a recycled row always reports the model it
        // currently shows.
        binding.cwStoreWithDistance.setOnClickListener {
            onStoreClickListener.invoke(model)
        }
    }

    companion object {
        fun create(parent: ViewGroup): StoreViewHolder {
            val binding = ItemStoreWithDistanceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return StoreViewHolder(binding)
        }
    }
}
