/*
 * Allows task delegation only when the task exists, is not CLOSED, and was created by the user; a
 * null creator flag denies it.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.tasks.TaskState

internal fun isTaskDelegationEnabled(
    isTaskCreatedByUser: Boolean?,
    task: ExecutableTaskUI?,
): Boolean {
    task ?: return false
    if (task.status == TaskState.CLOSED) return false
    isTaskCreatedByUser ?: return false
    if (!isTaskCreatedByUser) return false
    return true
}
