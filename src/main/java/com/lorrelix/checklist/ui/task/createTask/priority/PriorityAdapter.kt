/*
 * Shows a list of priorities and keeps one of them highlighted as the selection. A tap on a row's
 * radio button goes to selectItem, which stores the new selection, can report it to the listener,
 * and asks RecyclerView to rebind both the new and the previous rows. onBindViewHolder then
 * compares each row's id with the stored selection to choose the highlight. selectItem finds rows
 * by looking them up in currentList, so it only refreshes rows that are already in the submitted
 * list.
 */
package com.lorrelix.checklist.ui.task.createTask.priority

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.ui.task.createTask.PriorityShow

class PriorityAdapter(
    private val selectedItemListener: (PriorityShow?) -> Unit,
) : ListAdapter<PriorityShow, PriorityHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by id, and their contents are compared with PriorityShow equality, so a
         * changed item with the same id is rebound in place.
         */
        private val diffCallback =
            object : DiffUtil.ItemCallback<PriorityShow>() {
                override fun areItemsTheSame(
                    oldItem: PriorityShow,
                    newItem: PriorityShow,
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: PriorityShow,
                    newItem: PriorityShow,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * Highlighting matches this value by id, but selectItem finds rows to refresh with indexOf,
     * which uses equality.
     */
    private var selectedItem: PriorityShow? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriorityHolder {
        val holder = PriorityHolder.create(parent)
        holder.binding.rbPriority.setOnClickListener {
            // A holder with no adapter position clears the selection, and the listener still
            // receives null.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
                selectItem(null, true)
            } else {
                selectItem(getItem(holder.bindingAdapterPosition), true)
            }
        }

        return holder
    }

    fun selectItem(newSelected: PriorityShow?, isChange: Boolean) {
        val oldSelected = selectedItem
        selectedItem = newSelected

        // Passing false lets a caller restore a selection, such as an initial value, without
        // reporting it back.
        if (isChange) selectedItemListener.invoke(newSelected)

        // Refresh the newly selected row so it is redrawn with the highlight
        val newIndex = newSelected?.let { currentList.indexOf(it) } ?: -1
        if (newIndex != -1) {
            notifyItemChanged(newIndex)
        }

        // When nothing was selected before, there is no old row to clear. For example, moving from
        // index 0 to index 2 notifies row 2 and then row 0.
        if (oldSelected == null) return

        // Refresh the previously selected row so it is redrawn without the highlight
        val oldIndex = currentList.indexOf(oldSelected)
        if (oldIndex != -1) {
            notifyItemChanged(oldIndex)
        }
    }

    override fun onBindViewHolder(holder: PriorityHolder, position: Int) {
        val item = getItem(position)
        if (item == null) return

        val selected = selectedItem
        holder.bind(
            item = item,
            isSelect = selected != null && item.id == selected.id,
        )
    }
}
