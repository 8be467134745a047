/*
 * Holds a date ready for display, with text, visibility and a colour resource; by default the text
 * is empty and hidden.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

import com.lorrelix.checklist.R

data class DateViewState(
    val text: String = "",
    val isVisible: Boolean = false,
    val textColorResId: Int = DEFAULT_COLOR_RES_ID,
    val dateType: DateType,
    val timeAfterDeadline: Long = 0L,
    val isRedCard: Boolean
) {
    companion object {
        /**
         * The colour resource used when no textColorResId is passed.
         */
        val DEFAULT_COLOR_RES_ID = R.color.colorTextDate
    }
}
