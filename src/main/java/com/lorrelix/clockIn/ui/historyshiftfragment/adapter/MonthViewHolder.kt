/*
 * Holder for a month summary row that shows the month name and its total time, formatted from
 * hours and minutes through a string resource.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.ItemCommonDataShiftBinding
import com.lorrelix.clockIn.ui.historyshiftfragment.model.HistoryShiftItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.MonthInfoItem

class MonthViewHolder private constructor(
    private val binding: ItemCommonDataShiftBinding,
) : HistoryViewHolder(binding.root) {

    override fun bind(model: HistoryShiftItem) {
        // Any item other than MonthInfoItem throws ClassCastException here, so this holder must
        // only receive items the adapter maps to MONTH.
        model as MonthInfoItem

        with (binding) {
            tvMonth.text = model.name
            // durationHours and durationMinutes are passed in that order as format arguments, so
            // they must line up with the placeholders in report_time.
            tvCommonTime.text = itemView.context.getString(R.string.report_time,
                model.durationHours, model.durationMinutes)
        }

    }

    companion object {
        fun create(parent: ViewGroup) =
            MonthViewHolder(ItemCommonDataShiftBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
    }
}
