/*
 * Supplies ApplicationModelUI rows to a RecyclerView through ListAdapter, which compares each
 * submitted list using the companion diff callback. Every bound holder gets both click lambdas, so
 * row taps and delete taps go back to whoever created the adapter.
 */
package com.lorrelix.checklist.applications.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ApplicationsAdapter(
    private val onApplicationClickListener: (ApplicationModelUI) -> Unit,
    private val onDeleteClickListener: (ApplicationModelUI) -> Unit
) : ListAdapter<ApplicationModelUI, ApplicationViewHolder>(diffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ApplicationViewHolder = ApplicationViewHolder.create(parent)

    override fun onBindViewHolder(holder: ApplicationViewHolder, position: Int) {
        // If the position no longer fits the current list, getItem throws and the row is simply
        // left unbound.
        val application = try {
            getItem(position) ?: return
        } catch (e: IndexOutOfBoundsException) {
            return
        }

        holder.bind(application, onApplicationClickListener, onDeleteClickListener)
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<ApplicationModelUI>() {
            // Matching by id lets an edited item update in place instead of being removed and
            // re-inserted.
            override fun areItemsTheSame(
                oldItem: ApplicationModelUI,
                newItem: ApplicationModelUI
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ApplicationModelUI,
                newItem: ApplicationModelUI
            ): Boolean = oldItem == newItem
        }
    }
}
