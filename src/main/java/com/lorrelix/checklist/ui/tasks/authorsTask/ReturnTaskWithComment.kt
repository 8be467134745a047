/*
 * Returns the parent task with a comment, sending the parent's version taken from the child task's
 * claim list along with it.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.core.net.model.tasks.ChildTaskReturnBody

suspend fun AuthorsTaskViewModel.returnTaskWithComment(comment: String) {
    // A failed request becomes null instead of throwing, so the return is still sent with version
    // -1.
    val claimsList = runCatching { api.getTaskClaimList(childTaskId) }.getOrNull()
    val claimsListItem = claimsList?.find { it.id.toLong() == parentTaskId }
    // -1 when the parent task's version could not be determined
    val version = claimsListItem?.version?.toLong() ?: -1L
    val body = ChildTaskReturnBody(version, comment)
    performReturn(parentTaskId, body)
}
