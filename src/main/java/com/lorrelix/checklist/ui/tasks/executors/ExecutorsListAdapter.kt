/*
 * Shows UserHolder rows in a RecyclerView. Lists are diffed by user info id, and each row is built
 * through ExecutorsViewHolder.create with the shared localization manager.
 */
package com.lorrelix.checklist.ui.tasks.executors

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.model.UserHolder

class ExecutorsListAdapter(
    private val localizationManager: LocalizationManager
) : ListAdapter<UserHolder, ExecutorsViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserHolder>() {
            override fun areItemsTheSame(oldItem: UserHolder, newItem: UserHolder): Boolean {
                // Rows with the same id are treated as the same item, so a changed name or
                // selection updates that row instead of removing and inserting it.
                return oldItem.info.id == newItem.info.id
            }

            override fun areContentsTheSame(oldItem: UserHolder, newItem: UserHolder): Boolean {
                // Selection is compared too, so toggling isSelected rebinds a row even when its
                // info is unchanged.
                return oldItem.info == newItem.info &&
                        oldItem.isSelected == newItem.isSelected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExecutorsViewHolder {
        return ExecutorsViewHolder.create(parent, localizationManager)
    }

    override fun onBindViewHolder(holder: ExecutorsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
