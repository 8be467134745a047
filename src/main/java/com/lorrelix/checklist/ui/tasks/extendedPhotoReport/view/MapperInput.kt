/*
 * Holds the closed flag and the ordered date states that the mapper reads.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.view

internal data class MapperInput(
    val isTaskClosed: Boolean,
    val dateStates: List<DateState>
)
