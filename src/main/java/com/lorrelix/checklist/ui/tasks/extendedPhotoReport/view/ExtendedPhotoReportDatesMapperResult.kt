/*
 * Pairs the per-date view states with the single deadline warning state.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

data class ExtendedPhotoReportDatesMapperResult(
    val dateViewStates: List<DateViewState>,
    val deadlineAlarmViewState: DeadlineAlarmViewState
)
