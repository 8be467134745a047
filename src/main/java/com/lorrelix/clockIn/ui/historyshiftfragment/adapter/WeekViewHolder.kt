/*
 * Holder for a week summary row that shows the period label and its total time, built from hours
 * and minutes through the report_time resource the month row also uses.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.databinding.ItemWeekDataShiftBinding
import com.lorrelix.clockIn.ui.historyshiftfragment.model.HistoryShiftItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.WeekInfoItem

class WeekViewHolder private constructor(
    private val binding: ItemWeekDataShiftBinding,
) : HistoryViewHolder(binding.root) {
    override fun bind(model: HistoryShiftItem) {
        // Any other item type throws ClassCastException; only items that the adapter classifies as
        // WEEK reach this holder.
        model as WeekInfoItem
        with(binding) {
            tvWeek.text = model.period
            tvCommonTime.text = itemView.context.getString(R.string.report_time,
                model.durationHours, model.durationMinutes)
        }
    }

    companion object {
        fun create(parent: ViewGroup) = WeekViewHolder(ItemWeekDataShiftBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }
}
