/*
 * Renders a list of ShopDto rows, each with a name, an address, a distance text, a check box and a
 * bottom divider. ListAdapter diffs submitted lists with SHOP_DIFFUTILS_CALLBACK. Row taps are
 * sent to onItemClickListener, and the adapter itself never changes checked state.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.shops

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemShopSelectableBinding

class SelectShopsAdapter : ListAdapter<ShopDto, SelectShopsAdapter.SelectShopsViewHolder>(SHOP_DIFFUTILS_CALLBACK) {

    interface OnItemClickListener {
        fun onItemClick(item: ShopDto)
    }

    /**
     * Read at tap time, so it can be assigned after the adapter is attached. While null, taps are
     * ignored.
     */
    var onItemClickListener: OnItemClickListener? = null

    companion object {
        /**
         * Rows match by id. They are rebound when ShopDto equality reports a difference, for
         * example a changed isChecked.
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

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectShopsViewHolder {
        val binding = ItemShopSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = SelectShopsViewHolder(binding)
        // Attached once per holder, not per bind. The position is read at click time, so a
        // recycled holder reports its current item. NO_POSITION, such as during a removal
        // animation, drops the tap.
        holder.itemView.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                onItemClickListener?.onItemClick(it)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SelectShopsViewHolder, position: Int) {
        // Only the final row hides its divider.
        val isLastItem = position == itemCount - 1
        holder.bind(getItem(position), isLastItem)
    }

    class SelectShopsViewHolder(private val binding: ItemShopSelectableBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShopDto, isLastItem: Boolean) {
            with(binding) {
                tvShopName.text = "${item.locality} ${item.sap}"
                tvShopAddress.text = item.address
                // Values below 1000 go to distance_m unchanged. Larger ones are divided as doubles
                // for distance_km, so 2500 is passed as 2.5.
                tvDistance.text = if (item.distance < 1000) {
                    tvShopName.context.getString(R.string.distance_m, item.distance)
                } else {
                    tvShopName.context.getString(R.string.distance_km, item.distance / 1000.toDouble())
                }
                cbChosenShop.isChecked = item.isChecked
                vDividerBottom.isVisible = !isLastItem
            }
        }
    }
}
