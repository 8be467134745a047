/*
 * Holds only the parent task ID used to open its claim list.
 */
package com.lorrelix.checklist.manualTasks

data class OpenClaimListModel(
    val parentTaskId: Long
)
