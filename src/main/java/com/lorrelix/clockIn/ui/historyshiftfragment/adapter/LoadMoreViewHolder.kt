/*
 * Row holder that runs a given callback each time it is bound, so being bound is its signal to
 * load more history.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.ui.historyshiftfragment.model.HistoryShiftItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.LoadMoreItem

class LoadMoreViewHolder private constructor(
    itemView: View,
    private val onShowedCallback: () -> Unit
) : HistoryViewHolder(itemView) {
    override fun bind(model: HistoryShiftItem) {
        // The cast throws ClassCastException for any other item type; the item itself carries
        // nothing used here, so binding only fires the callback.
        model as LoadMoreItem
        onShowedCallback.invoke()
    }

    companion object {
        fun create(parent: ViewGroup, onShowedCallback: () -> Unit) =
            LoadMoreViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_history_load_more,
                    parent,
                    false,
                ),
                onShowedCallback)
    }
}
