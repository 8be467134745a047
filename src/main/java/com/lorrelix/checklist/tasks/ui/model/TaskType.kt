/*
 * A closed set of task kinds, of which only PhotoReport carries data, an isExtended flag.
 */
package com.lorrelix.checklist.tasks.ui.model

sealed interface TaskType {

    object Inspection : TaskType

    object Survey : TaskType

    data class PhotoReport(val isExtended: Boolean) : TaskType

    object Common : TaskType
}
