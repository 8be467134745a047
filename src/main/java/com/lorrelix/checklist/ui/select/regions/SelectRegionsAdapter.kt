/*
 * Shows RegionDto rows in a RecyclerView with a title, a checkbox and a bottom divider, and
 * reports row taps to onItemClickListener. Submitted lists are diffed by id for identity and by
 * data-class equality for content, so a row whose isChecked flips is rebound rather than moved.
 * Each view holder gets its click listener once, and the listener looks up the item only at tap
 * time.
 */
package com.lorrelix.checklist.ui.select.regions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemSelectableBinding

class SelectRegionsAdapter : ListAdapter<RegionDto, SelectRegionsAdapter.SelectRegionViewHolder>(
    REGION_DIFFUTILS_CALLBACK
) {
    /**
     * Read on every tap, so it can be set or replaced after holders exist. While it is null, taps
     * do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    companion object {
        private val REGION_DIFFUTILS_CALLBACK = object : DiffUtil.ItemCallback<RegionDto>() {
            override fun areItemsTheSame(
                oldItem: RegionDto,
                newItem: RegionDto
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: RegionDto,
                newItem: RegionDto
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class SelectRegionViewHolder(
        val binding: ItemSelectableBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RegionDto, isLastItem: Boolean) {
            binding.apply {
                tvTitle.text = item.name
                tvSubTitle.visibility = View.GONE
                cbChosen.isChecked = item.isChecked
                vDividerBottom.visibility = if (isLastItem.not()) View.VISIBLE else View.GONE
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: RegionDto)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectRegionViewHolder {
        val binding =
            ItemSelectableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return SelectRegionViewHolder(binding).apply {
            itemView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION when the holder no longer maps to an
                // adapter item, for example during removal, so such taps are ignored instead of
                // indexing a stale row.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(getItem(position))
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: SelectRegionViewHolder,
        position: Int
    ) {
        // Only the final position hides its divider. With 5 items, that is position 4.
        holder.bind(
            getItem(position),
            isLastItem = position == itemCount - 1
        )
    }
}
