/*
 * Shows start, deadline and close dates as text lines with a colour for each state, plus a
 * deadline warning, using the same view states as the horizontal variant. setDateViewStates looks
 * up the TextView for each state's DateType and applies its text, visibility and colour.
 * setDeadlineAlarmViewState chooses the warning text from either a string resource or a plural
 * resource.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ViewExtendedPhotoReportDatesBinding
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ExtendedPhotoReportConstants

class ExtendedPhotoReportDatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewExtendedPhotoReportDatesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setDateViewStates(dateViewStates: List<DateViewState>) =
        dateViewStates.forEach(::setDateViewState)

    private fun setDateViewState(dateViewState: DateViewState) {
        val textView = getTextViewByDateType(dateViewState.dateType)

        textView.apply {
            text = dateViewState.text
            visibility = if (dateViewState.isVisible) View.VISIBLE else View.GONE
            // The colour comes from the mapper: a date-based colour for an open task's deadline,
            // and the default colour otherwise; the outer view's context is named explicitly
            // because this, inside apply, is the TextView.
            setTextColor(ContextCompat.getColor(this@ExtendedPhotoReportDatesView.context, dateViewState.textColorResId))
        }
    }

    private fun getTextViewByDateType(dateType: DateType): TextView {
        binding.tvStartText.text = context.getString(R.string.start_execution) + ": "
        return when (dateType) {
            DateType.START -> binding.tvStartDate
            DateType.DEADLINE -> binding.tvEndDate
            DateType.CLOSE -> binding.tvCloseDate
        }
    }

    fun setDeadlineAlarmViewState(deadlineAlarmViewState: DeadlineAlarmViewState) {
        val deadlineAlarmText = getDeadlineAlarmText(
            deadlineAlarmViewState.textResId,
            deadlineAlarmViewState.daysToDeadline
        )

        binding.tvDeadlineAlarm.text = deadlineAlarmText
        binding.tvDeadlineAlarm.visibility =
            if (deadlineAlarmViewState.isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The less-than-a-day marker selects a plain string; any other count goes to getQuantityString
     * as both quantity and format argument.
     */
    private fun getDeadlineAlarmText(
        @StringRes @PluralsRes textResId: Int,
        daysToDeadline: Int
    ): String {
        return if (daysToDeadline == ExtendedPhotoReportConstants.DAYS_TO_DEADLINE_LESS_THAN_A_DAY) {
            context.getString(textResId)
        } else {
            resources.getQuantityString(textResId, daysToDeadline, daysToDeadline)
        }
    }
}
