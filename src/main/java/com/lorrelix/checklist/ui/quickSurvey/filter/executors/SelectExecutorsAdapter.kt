/*
 * Shows executors as selectable rows with avatar, name, login, localized level, business direction
 * and a checkbox, and passes taps to an optional listener. Lists given to submitList are matched
 * by id, and a row is rebound whenever any ExecutorDto field differs, including isChecked.
 * onBindViewHolder also tells each row whether it is the last one, so that the bottom divider is
 * hidden there. Each holder keeps the adapter's LocalizationManager to turn the level into text.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.executors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.databinding.ItemExecutorSelectableBinding
import com.lorrelix.checklist.util.getTextUI

class SelectExecutorsAdapter(private val localizationManager: LocalizationManager) :
    ListAdapter<ExecutorDto, SelectExecutorsAdapter.SelectExecutorsViewHolder>(EXECUTOR_DIFFUTILS_CALLBACK) {

    interface OnItemClickListener {
        fun onItemClick(item: ExecutorDto)
    }

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectExecutorsViewHolder {
        val binding = ItemExecutorSelectableBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectExecutorsViewHolder(binding, localizationManager).apply {
            itemView.setOnClickListener {
                // The item is looked up at tap time because holders are recycled; taps that arrive
                // while the position is NO_POSITION are dropped.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                    onItemClickListener?.onItemClick(it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SelectExecutorsViewHolder, position: Int) {
        // Example: with 4 items, only position 3 is last, so rows 0 to 2 show the divider and row
        // 3 hides it.
        val isLastItem =
            position == itemCount - 1
        val item = getItem(position)
        holder.bind(item, isLastItem)
    }

    class SelectExecutorsViewHolder(
        private val binding: ItemExecutorSelectableBinding,
        private val localizationManager: LocalizationManager,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExecutorDto, isLastItem: Boolean) {
            with(binding) {
                avatarView.setShortName(item.avatarName)
                avatarView.setColor(item.avatarColor)
                tvName.text = item.displayName
                tvLogin.text = item.login
                tvLevel.text = getTextUI(item.level, localizationManager)
                // A null business direction sets empty text, which clears whatever a recycled row
                // showed before.
                tvBusinessDir.text = item.businessDirection
                // The checkbox only mirrors isChecked, and this adapter never changes that value,
                // so a tap shows up only after a list with the new value is submitted.
                cbChosenShop.isChecked = item.isChecked
                vDividerBottom.isVisible = !isLastItem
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
