/*
 * Renders up to three date cards (start, deadline and close) and a deadline warning line from view
 * states built by the dates mapper. setDateViewStates sends each state to the card bound to its
 * DateType and fills in the date text, title and visibility. When a state is flagged red, it also
 * recolours that card and adds an overdue suffix. setDeadlineAlarmViewState works on its own and
 * can be called before or after it.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ItemDateTaskBinding
import com.lorrelix.checklist.databinding.ViewExtendedPhotoReportDatesHorizontalBinding
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ExtendedPhotoReportConstants
import java.util.concurrent.TimeUnit

class ExtendedPhotoReportDatesHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * at construction and stay bound for its lifetime.
     */
    private val binding = ViewExtendedPhotoReportDatesHorizontalBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * States are applied one at a time, so if two entries share a DateType, the later one
     * overwrites the earlier one on the same card.
     */
    fun setDateViewStates(dateViewStates: List<DateViewState>) =
        dateViewStates.forEach(::setDateViewState)

    private fun setDateViewState(dateViewState: DateViewState) {
        val textView = getTextViewByDateType(dateViewState.dateType)

        textView.tvDate.text = dateViewState.text
        // Visibility switches the inner card container, not the included item as a whole.
        textView.llCustomAnswerCard.visibility =
            if (dateViewState.isVisible) View.VISIBLE else View.GONE

        when (dateViewState.dateType) {
            DateType.START -> {
                textView.tvTitle.text = context.getString(R.string.start_common)
            }
            DateType.DEADLINE -> {
                textView.tvTitle.text = context.getString(R.string.deadline_task)
            }
            DateType.CLOSE -> {
                textView.tvTitle.text = context.getString(R.string.closed)
            }
        }
        if (dateViewState.isRedCard) {
            // Splits the overdue milliseconds into whole days and the hours left over; for
            // 90,000,000 ms, toHours gives 25, so hours is 1, and toDays gives 1.
            val hours = TimeUnit.MILLISECONDS.toHours(dateViewState.timeAfterDeadline.toLong()) % 24
            val days = TimeUnit.MILLISECONDS.toDays(dateViewState.timeAfterDeadline.toLong())
            textView.tvTimeCompletion.text = "+${days}д ${hours}ч"
            textView.cardViewTaskDate.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_deadline_tasks))
            textView.cardViewTaskDate.strokeColor = ContextCompat.getColor(context, R.color.colorDecline)
        }
    }

    private fun getTextViewByDateType(dateType: DateType): ItemDateTaskBinding {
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
     * The less-than-a-day marker selects the plain string; any other count selects the plural
     * resource, passing the count as both quantity and format argument, so 3 days calls
     * getQuantityString(id, 3, 3).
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
