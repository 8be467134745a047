/*
 * Base holder for history rows: each subclass casts the shared item type to its own kind in bind.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.clockIn.ui.historyshiftfragment.model.HistoryShiftItem

abstract class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(model: HistoryShiftItem)
}
