/*
 * Binds a collapsible category header row. It shows the name, plus an arrow and a background that
 * reflect whether the category can be toggled and whether it is open.
 */
package com.lorrelix.checklist.ui.reportChecklistInfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemReportCategoryBinding
import com.lorrelix.checklist.model.CategoryAdapterView

class ReportCategoryViewHolder(
    private val binding: ItemReportCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryAdapterView) {
        binding.tvCategoryName.text = item.name

        // There are three states. Enabled and expanded shows a down arrow on the header color.
        // Enabled and collapsed shows an up arrow on the category background. Disabled shows no
        // arrow on the header color. Every branch sets both the drawable and the background
        // because the holder is reused for other items.
        if (item.enabled) {
            if (item.expanded) {
                binding.tvCategoryName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_keyboard_arrow_down_white_24dp, 0
                )
                binding.tvCategoryName.setBackgroundResource(R.color.colorCategoryHeader)
            } else {
                binding.tvCategoryName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_keyboard_arrow_up_white_24dp, 0
                )
                binding.tvCategoryName.setBackgroundResource(R.drawable.bg_category)
            }
        } else {
            // Passing zero ids removes any arrow left over from an earlier bind.
            binding.tvCategoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvCategoryName.setBackgroundResource(R.color.colorCategoryHeader)
        }
    }

    companion object {
        fun create(parent: ViewGroup): ReportCategoryViewHolder {
            val binding = ItemReportCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReportCategoryViewHolder(binding)
        }
    }
}
