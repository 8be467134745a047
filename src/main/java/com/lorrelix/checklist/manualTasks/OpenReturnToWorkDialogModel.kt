/*
 * Immutable value carrying only whether a comment is required.
 */
package com.lorrelix.checklist.manualTasks

data class OpenReturnToWorkDialogModel(
        val isCommentRequired: Boolean
)
