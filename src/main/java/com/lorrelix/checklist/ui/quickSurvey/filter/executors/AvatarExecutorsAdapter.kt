/*
 * Shows executors as an avatar plus a display name and passes taps on a row to an optional
 * listener. A list given to submitList is diffed against the previous one by the callback below:
 * rows are matched by id and rebound only when the whole ExecutorDto differs. The click handler is
 * attached once per holder in onCreateViewHolder and looks up the item on each tap, so rebinding a
 * recycled holder never needs to attach it again.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.executors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.databinding.ItemExecutorAvatarBinding

class AvatarExecutorsAdapter() :
    ListAdapter<ExecutorDto, AvatarExecutorsAdapter.SelectExecutorsViewHolder>(EXECUTOR_DIFFUTILS_CALLBACK) {

    interface OnItemClickListener {
        fun onItemClick(item: ExecutorDto)
    }

    /**
     * Read on every tap, so it can be set or replaced at any time; while it is null, taps do
     * nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectExecutorsViewHolder {
        val binding = ItemExecutorAvatarBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectExecutorsViewHolder(binding).apply {
            itemView.setOnClickListener {
                // The position is read at tap time rather than at creation because the holder is
                // reused for other items; NO_POSITION, seen while the row is being removed or
                // updates are pending, drops the tap.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                    onItemClickListener?.onItemClick(it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SelectExecutorsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class SelectExecutorsViewHolder(
        private val binding: ItemExecutorAvatarBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExecutorDto) {
            with(binding) {
                avatarView.setShortName(item.avatarName)
                avatarView.setColor(item.avatarColor)
                tvName.text = item.displayName
            }
        }
    }

    companion object {
        private val EXECUTOR_DIFFUTILS_CALLBACK =
            object : DiffUtil.ItemCallback<ExecutorDto>() {
                override fun areItemsTheSame(
                    oldItem: ExecutorDto,
                    newItem: ExecutorDto
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ExecutorDto,
                    newItem: ExecutorDto
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
