/*
 * Shows event-history rows and a load-more row in a RecyclerView, and diffs list updates through
 * the companion's item callback. getItemViewType maps each item's subtype to a view-type constant.
 * onCreateViewHolder turns that constant into the matching holder. onBindViewHolder relies on that
 * pairing to cast the item safely and hand each holder its callback. Both callbacks come from the
 * constructor and are passed unchanged on every bind.
 */
package com.lorrelix.checklist.ui.eventHistory.adapter

import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.lorrelix.checklist.ui.eventHistory.model.IEventHistoryUI

class EventHistoryAdapter(
    private val onItemClick: (IEventHistoryUI.EventHistoryUI) -> Unit,
    private val loadMore: () -> Unit
) : ListAdapter<IEventHistoryUI, AbstractEventHistoryViewHolder>(diffUtil) {

    companion object {
        private const val TAG = "EventHistoryAdapter"

        private val diffUtil = object : DiffUtil.ItemCallback<IEventHistoryUI>() {
            // Items match only when equal by equals(), so a changed item is diffed as a removal
            // plus an insertion.
            override fun areItemsTheSame(oldItem: IEventHistoryUI, newItem: IEventHistoryUI): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: IEventHistoryUI,
                newItem: IEventHistoryUI
            ): Boolean {
                return if (oldItem is IEventHistoryUI.EventHistoryUI && newItem is IEventHistoryUI.EventHistoryUI) {
                    oldItem.event.id == oldItem.event.id
                } else {
                    oldItem is IEventHistoryUI.LoadMore && newItem is IEventHistoryUI.LoadMore
                }
            }
        }

        private const val TYPE_EVENT = 1
        private const val TYPE_LOAD_MORE = 2

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractEventHistoryViewHolder {
        val holder: AbstractEventHistoryViewHolder = when (viewType) {
            TYPE_EVENT -> {
                EventHistoryViewHolder.create(parent)
            }

            TYPE_LOAD_MORE -> {
                LoadMoreEventsViewHolder.create(parent)
            }

            else -> throw IllegalStateException("Unexpected view type")
        }
        return holder
    }

    override fun onBindViewHolder(holder: AbstractEventHistoryViewHolder, position: Int) {
        try {
            // The cast below holds because an EventHistoryViewHolder is created only for the
            // TYPE_EVENT type, which is given only to EventHistoryUI items.
            val item = getItem(position)
            when (holder) {
                is EventHistoryViewHolder -> {
                    holder.bind(
                        item as IEventHistoryUI.EventHistoryUI,
                        onItemClick
                    )
                }

                is LoadMoreEventsViewHolder -> {
                    holder.bind(
                        loadMore
                    )
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            // An out-of-range position is only logged, and the holder keeps whatever it last
            // showed.
            Log.e(TAG, e.message, e)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // This when has no else, so these two branches must cover every IEventHistoryUI subtype.
        return when (item) {
            is IEventHistoryUI.EventHistoryUI -> {
                TYPE_EVENT
            }

            is IEventHistoryUI.LoadMore -> {
                TYPE_LOAD_MORE
            }
        }
    }

}
