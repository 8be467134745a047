/*
 * Turns a task's start, deadline and close timestamps into display states for the dates views,
 * plus a deadline warning state. mapToExtendedPhotoReportDates builds one DateState per date type
 * and wraps them with the closed flag in MapperInput. Each state is then mapped to a
 * DateViewState, and the warning is derived from the deadline entry alone. Null dates are treated
 * as 0, which hides the matching date.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.date.getDateColorResId
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.model.task.ManualTaskWithExecutable
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ExtendedPhotoReportConstants.Companion.DAYS_TO_DEADLINE_LESS_THAN_A_DAY
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.ExtendedPhotoReportConstants.Companion.DAYS_TO_DEADLINE_MAX
import java.util.Calendar
import kotlin.math.floor

private fun MapperInput.toDateViewStates() = dateStates.map { dateState ->
    dateState.toViewState(isTaskClosed)
}

private fun DateState.toViewState(isTaskClosed: Boolean): DateViewState {
    val date = date ?: 0L
    return DateViewState(
        text = date.formatDate(),
        isVisible = mapDateVisibility(date, isTaskClosed),
        textColorResId = mapDateColorResId(date, isTaskClosed),
        dateType = dateType,
        timeAfterDeadline = timeAfterDeadline,
        isRedCard = isRedCard
    )
}

private fun Long.formatDate(): String =
    DateUtil.getLocalTimeFromUTC(this, DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN)

/**
 * A close date shows only for closed tasks, a start date only for open ones, and a zero date never
 * shows; for a closed task with every date set, only deadline and close are visible.
 */
private fun DateState.mapDateVisibility(date: Long, isTaskClosed: Boolean) =
    (dateType != DateType.CLOSE || isTaskClosed) &&
        (dateType != DateType.START || !isTaskClosed) &&
        date != 0L

private fun DateState.mapDateColorResId(date: Long, isTaskClosed: Boolean): Int {
    return if (dateType == DateType.DEADLINE && !isTaskClosed) {
        date.getDateColorResId()
    } else {
        DateViewState.DEFAULT_COLOR_RES_ID
    }
}

private fun MapperInput.toDeadlineAlarmViewState(): DeadlineAlarmViewState {
    // Picks the deadline entry by the enum ordinal, so dateStates must keep the order in which
    // mapToExtendedPhotoReportDates builds it, with the deadline at that index.
    val deadlineDateState = dateStates[DateType.DEADLINE.ordinal]
    return deadlineDateState.toDeadlineAlarmViewState(isTaskClosed)
}

private fun DateState.toDeadlineAlarmViewState(isTaskClosed: Boolean): DeadlineAlarmViewState {
    val date = date ?: 0L
    val daysToDeadline = date.daysToDeadline()
    return DeadlineAlarmViewState(
        textResId = daysToDeadline.mapTextResId(),
        isVisible = daysToDeadline.isDeadlineAlarmVisible(isTaskClosed),
        daysToDeadline = daysToDeadline
    )
}

/**
 * Floors the signed day difference from now: a deadline 36 hours ahead gives 1, 6 hours ahead
 * gives 0 and 6 hours past gives -1.
 */
private fun Long.daysToDeadline(): Int {
    val millisToDeadline = this - System.currentTimeMillis()
    val oneDayMills = 1000.0 * 60 * 60 * 24
    return floor(millisToDeadline / oneDayMills).toInt()
}

/**
 * The warning shows only for an open task whose day count falls within the inclusive range between
 * the two constants.
 */
private fun Int.isDeadlineAlarmVisible(isTaskClosed: Boolean) =
    this in DAYS_TO_DEADLINE_LESS_THAN_A_DAY..DAYS_TO_DEADLINE_MAX && !isTaskClosed

private fun Int.mapTextResId() = if (this == DAYS_TO_DEADLINE_LESS_THAN_A_DAY) {
    R.string.photo_report_deadline_alert_last_day
} else {
    R.plurals.photo_report_task_left_days
}

fun ManualTaskWithExecutable.mapToExtendedPhotoReportDates(
    taskState: TaskState,
    closeDate: Long
): ExtendedPhotoReportDatesMapperResult {
    val isTaskClosed = taskState == TaskState.CLOSED

    val startDateState = DateState(
        date = plannedStartDate ?: createDate,
        dateType = DateType.START,
        timeAfterDeadline = 0,
        isRedCard = false
    )
    // Overdue time is now minus deadline, which turns positive once the deadline has passed; the
    // red flag also requires the task's own status not to be CLOSED.
    val deadlineDateState = DateState(
        date = deadlineDate,
        dateType = DateType.DEADLINE,
        timeAfterDeadline = Calendar.getInstance().time.time - deadlineDate,
        isRedCard = Calendar.getInstance().time.time - deadlineDate > 0 && status != TaskState.CLOSED
    )
    // For the close date, overdue time is close minus deadline, and the card is red only when a
    // deadline exists and the task was closed after it.
    val closeDateState = DateState(
        date = closeDate,
        dateType = DateType.CLOSE,
        timeAfterDeadline = closeDate - deadlineDate,
        isRedCard = deadlineDate != 0L && closeDate > deadlineDate
    )

    val mapperInput = MapperInput(
        isTaskClosed = isTaskClosed,
        dateStates = listOf(startDateState, deadlineDateState, closeDateState)
    )

    return ExtendedPhotoReportDatesMapperResult(
        dateViewStates = mapperInput.toDateViewStates(),
        deadlineAlarmViewState = mapperInput.toDeadlineAlarmViewState()
    )
}
