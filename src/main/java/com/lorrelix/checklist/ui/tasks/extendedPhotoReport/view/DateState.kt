/*
 * Holds one date's timestamp, its kind, its overdue time and a red-card flag.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

internal data class DateState(
    val date: Long? = null,
    val dateType: DateType,
    val timeAfterDeadline: Long = 0L,
    val isRedCard: Boolean,
)
