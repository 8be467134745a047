/*
 * Carries a string resource, a visibility flag and a day count for a deadline notice.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

import androidx.annotation.StringRes

data class DeadlineAlarmViewState(
    @StringRes val textResId: Int,
    val isVisible: Boolean,
    val daysToDeadline: Int
)
