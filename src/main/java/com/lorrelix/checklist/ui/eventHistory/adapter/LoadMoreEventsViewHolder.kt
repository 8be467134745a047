/*
 * Shows the "load more" row. Binding it calls the loadMore callback at once, with no click needed,
 * so every time this row is bound it asks for more events.
 */
package com.lorrelix.checklist.ui.eventHistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrelix.checklist.databinding.ItemLoadMoreEventsBinding

class LoadMoreEventsViewHolder private constructor(
    private val binding: ItemLoadMoreEventsBinding
) : AbstractEventHistoryViewHolder(binding) {

    companion object {
        fun create(parent: ViewGroup): LoadMoreEventsViewHolder {
            val binding = ItemLoadMoreEventsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoadMoreEventsViewHolder(binding)
        }
    }

    fun bind(
        loadMore : () -> Unit,
    ) = with(binding) {
        loadMore()
    }

}
