/*
 * Allows attachment delegation only for user-created tasks whose manual task does not set
 * delegationEnabled to false; a null flag counts as enabled.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.model.task.ManualTaskWithAttachments

internal fun isAttachmentDelegationEnabled(
    isTaskCreatedByUser: Boolean,
    task: ManualTaskWithAttachments,
): Boolean {
    if (!isTaskCreatedByUser) return false
    if (task.manualTask.delegationEnabled == false) return false
    return true
}
