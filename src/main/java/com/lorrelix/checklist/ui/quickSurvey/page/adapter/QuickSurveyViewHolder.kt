/*
 * Binds one quick-survey list row by filling its text views from a QuickSurveyDto, showing or
 * hiding the optional grade, result, shop and sync-icon views, and painting the row background.
 * The adapter supplies the background color resource and whether this row is the last one, which
 * gets rounded bottom corners.
 */
package com.lorrelix.checklist.ui.quickSurvey.page.adapter

import com.lorrelix.checklist.ui.quickSurvey.page.adapter.QuickSurveyAdapterWrapper.Companion.dpToPx
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.databinding.ItemQuickSurveyBinding
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveyDto

/**
 * backgroundColor is a color resource id, resolved through ContextCompat on every bind rather than
 * used as an ARGB value.
 */
class QuickSurveyViewHolder(
    val binding: ItemQuickSurveyBinding,
    private val backgroundColor: Int,
    private val localizationManager: LocalizationManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each optional view gets its visibility set on both branches because holders are recycled, so
     * a view hidden for an earlier item would otherwise stay hidden.
     */
    fun bind(item: QuickSurveyDto, lastItem: Boolean) = with(binding) {
        tvShop.text = localizationManager.getString(R.string.store)
        val maxGradeResult = item.maxGradeResult
        val sumGradeResult = item.sumGradeResult

        // The grade shows only when both values exist and the maximum is positive: sum 7 and max
        // 10 give "7/10", while max 0 hides it.
        if (maxGradeResult != null && sumGradeResult != null && maxGradeResult > 0) {
            tvGradeResult.isVisible = true
            tvGradeResult.text = "$sumGradeResult/$maxGradeResult"
        } else {
            tvGradeResult.isVisible = false
        }

        if (item.instanceTextResult != null) {
            tvResultTitle.isVisible = true
            tvResult.isVisible = true
            tvResult.text = item.instanceTextResult
        } else {
            tvResultTitle.isVisible = false
            tvResult.isVisible = false
            tvResult.text = ""
        }

        tvQuickSurveyDate.text = item.creationDateText
        tvQuickSurveyTemplate.text = item.templateName
        tvQuickSurveyShop.text = item.shopName
        tvQuickSurveyExecutor.text = item.executorName
        tvQuickSurveyExecutor.isVisible = true
        tvExecutor.isVisible = true
        // The sync icon can appear only for finished items without a serverId, and never for items
        // that have one.
        if (item.serverId == null) {
            ivSyncRequired.isVisible = item.isFinished
        } else {
            ivSyncRequired.isVisible = false
        }

        if (item.shopName.isEmpty()) {
            tvQuickSurveyShop.isVisible = false
            tvShop.isVisible = false
        } else {
            tvQuickSurveyShop.isVisible = true
            tvShop.isVisible = true
        }

        val color = ContextCompat.getColor(
            itemView.context,
            backgroundColor
        )
        if (lastItem) {
            // Only the bottom corners of the last item are rounded
            container.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The array holds x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the last two pairs get 12dp.
                cornerRadii = floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    itemView.context.dpToPx(12).toFloat(),
                    itemView.context.dpToPx(12).toFloat(),
                    itemView.context.dpToPx(12).toFloat(),
                    itemView.context.dpToPx(12).toFloat()
                )
                setColor(color)
            }
        } else {
            // A plain color replaces any rounded drawable left over from when this recycled holder
            // showed the last item.
            container.setBackgroundColor(color)
        }
    }
}
