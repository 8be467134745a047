/*
 * Binds one category-criterion row by copying the item's grade and result text into two text
 * views, with create inflating the row layout.
 */
package com.lorrelix.checklist.ui.reportChecklistInfo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.databinding.ItemReportCategoryCriterionBinding
import com.lorrelix.checklist.model.CategoryCriteriaAdapterView

class ReportCategoryCriterionViewHolder(private val binding: ItemReportCategoryCriterionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryCriteriaAdapterView) {
        binding.tvGrade.text = item.grade
        binding.tvResultMessage.text = item.resultText
    }

    companion object {
        fun create(parent: ViewGroup): ReportCategoryCriterionViewHolder {
            // Inflated without attaching to the parent, since RecyclerView attaches item views
            // itself.
            val binding = ItemReportCategoryCriterionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReportCategoryCriterionViewHolder(binding)
        }
    }
}
