/*
 * Holder for a single shift row that copies the item's date, weekday and duration text straight
 * into the layout, with no formatting of its own.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrelix.clockIn.databinding.ItemDetailedDataShiftBinding
import com.lorrelix.clockIn.ui.historyshiftfragment.model.HistoryShiftItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.ShiftInfoItem

class ShiftViewHolder private constructor(
    private val binding: ItemDetailedDataShiftBinding
) : HistoryViewHolder(binding.root) {
    override fun bind(model: HistoryShiftItem) {
        // Throws ClassCastException on any other item type; after this line, model is smart-cast,
        // so its ShiftInfoItem fields can be read.
        model as ShiftInfoItem

        with(binding) {
            tvDate.text = model.date
            tvDay.text = model.weekDay
            tvTimeDay.text = model.duration
        }
    }

    companion object {
        fun create(parent: ViewGroup) = ShiftViewHolder(ItemDetailedDataShiftBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }
}
