/*
 * Interface for task-opening values; implementers supply the task id, type and version flag.
 */
package com.lorrelix.checklist.manualTasks

interface OpenTaskModel {
    val taskId: Long
    val taskType: TaskTypeE
    val newVersion: Boolean

    /**
     * True only when newVersion is set and taskType is PHOTO_REPORT.
     */
    fun isExtendedPhotoReport(): Boolean = newVersion && taskType == TaskTypeE.PHOTO_REPORT
}
