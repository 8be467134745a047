/*
 * Shows CanbanTaskItemUi items in a RecyclerView through ListAdapter, which diffs each submitted
 * list on a background thread. Every view holder is created with the same callbacks object, so all
 * rows report their events to one receiver.
 */
package com.lorrelix.checklist.tasks.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.tasks.ui.model.CanbanTaskItemUi

/**
 * Адаптер списка задач в канбане.
 */
class CanbanTasksAdapter(
    private val callbacks: CanbanTaskUICallbacks
) : ListAdapter<CanbanTaskItemUi, CanbanTaskViewHolder>(diffCallback) {

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<CanbanTaskItemUi>() {

            // Matching ids mark an item as moved or kept rather than removed and inserted.
            override fun areItemsTheSame(
                oldItem: CanbanTaskItemUi,
                newItem: CanbanTaskItemUi
            ): Boolean = oldItem.id == newItem.id

            // Uses CanbanTaskItemUi equality, so any difference it compares makes that row rebind.
            override fun areContentsTheSame(
                oldItem: CanbanTaskItemUi,
                newItem: CanbanTaskItemUi
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CanbanTaskViewHolder {
        return CanbanTaskViewHolder.create(parent, callbacks)
    }

    override fun onBindViewHolder(holder: CanbanTaskViewHolder, position: Int) {
        try {
            // The !! throws if the list holds a null. An IndexOutOfBoundsException from getItem is
            // swallowed, so the holder keeps its previously bound content.
            holder.bind(getItem(position)!!)
        } catch (ignored: IndexOutOfBoundsException) {
            // Позиция вне списка — привязку пропускаем
        }
    }

    fun redrawList(){
        // Rebinds every row even when the submitted list is unchanged, a case DiffUtil alone would
        // not redraw.
        notifyDataSetChanged()
    }
}
