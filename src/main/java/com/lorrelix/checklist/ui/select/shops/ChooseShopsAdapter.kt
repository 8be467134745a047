/*
 * Shows selectable shops in a RecyclerView and diffs submitted lists by shop id and DTO equality.
 * Each row shows the locality with the sap value, the address, a distance in metres or kilometres
 * and a checkbox that mirrors isChecked. Taps go to onItemClickListener, which may be null and can
 * be replaced at any time.
 */
package com.lorrelix.checklist.ui.select.shops

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemShopSelectableBinding

class ChooseShopsAdapter :
    ListAdapter<ShopDto, ChooseShopsAdapter.SelectShopsViewHolder>(SHOP_DIFFUTILS_CALLBACK) {

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: ShopDto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectShopsViewHolder {
        val binding = ItemShopSelectableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = SelectShopsViewHolder(binding)

        // The listener is attached once per holder and reads the position at tap time, so
        // rebinding needs no new listener. Taps on holders with no adapter position, such as rows
        // being removed, are ignored.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(getItem(position))
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: SelectShopsViewHolder, position: Int) {
        val isLast = position == itemCount - 1
        holder.bind(getItem(position), isLast)
    }

    class SelectShopsViewHolder(private val binding: ItemShopSelectableBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShopDto, isLastItem: Boolean) {
            with(binding) {
                tvShopName.text = "${item.locality} ${item.sap}"
                tvShopAddress.text = item.address
                // The distance is read as metres: 850 is shown through distance_m, and 1500 is
                // shown through distance_km as 1.5.
                tvDistance.text = if (item.distance < 1000) {
                    root.context.getString(R.string.distance_m, item.distance)
                } else {
                    root.context.getString(R.string.distance_km, item.distance / 1000.0)
                }
                cbChosenShop.isChecked = item.isChecked
                // The bottom divider is hidden only on the final row.
                vDividerBottom.isGone = isLastItem
            }
        }
    }

    companion object {
        /**
         * The same id means the same shop. Full equals then decides whether the row must be
         * rebound with new content.
         */
        private val SHOP_DIFFUTILS_CALLBACK = object : DiffUtil.ItemCallback<ShopDto>() {
            override fun areItemsTheSame(oldItem: ShopDto, newItem: ShopDto): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ShopDto, newItem: ShopDto): Boolean {
                return oldItem == newItem
            }
        }
    }
}
