/*
 * Adapter for the shift history list that maps each item subtype to a view type, creates the
 * matching holder and lets that holder bind itself. ListAdapter diffs each submitted list on a
 * background thread using DIFF_CALLBACK. Every LoadMoreViewHolder it creates receives the
 * load-more callback.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.clockIn.ui.historyshiftfragment.model.HistoryShiftItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.LoadMoreItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.MonthInfoItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.ShiftInfoItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.WeekInfoItem

class ShiftsHistoryAdapter(
    private val loadMoreCallback: () -> Unit,
) : ListAdapter<HistoryShiftItem, HistoryViewHolder>(DIFF_CALLBACK) {

    /**
     * Any HistoryShiftItem subtype not listed here throws IllegalStateException, so a new item
     * kind needs a case here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when(getItem(position)) {
        is MonthInfoItem -> MONTH
        is WeekInfoItem -> WEEK
        is ShiftInfoItem -> SHIFT
                is LoadMoreItem -> LOAD_MORE
        else -> error("unexpected item type")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        when(viewType) {
            MONTH -> MonthViewHolder.create(parent)
            WEEK -> WeekViewHolder.create(parent)
            SHIFT -> ShiftViewHolder.create(parent)
            LOAD_MORE -> LoadMoreViewHolder.create(parent, loadMoreCallback)
            else -> error("unexpected view type")
        }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HistoryShiftItem>() {
            // Ids must be unique across all item kinds: a month and a shift with the same id would
            // be treated as the same row.
            override fun areItemsTheSame(
                oldItem: HistoryShiftItem,
                newItem: HistoryShiftItem,
            ): Boolean = oldItem.id == newItem.id

            // Relies on equals, so any field that equals ignores will not trigger a redraw.
            override fun areContentsTheSame(
                oldItem: HistoryShiftItem,
                newItem: HistoryShiftItem,
            ): Boolean = oldItem == newItem
        }

        /**
         * The values only need to be distinct; getItemViewType returns them and onCreateViewHolder
         * switches on them.
         */
        private const val MONTH = 1
        private const val WEEK = 2
        private const val SHIFT = 3
        private const val LOAD_MORE = 4
    }
}
