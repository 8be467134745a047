/*
 * Immutable value pairing a comment-required flag with version, response and server ids.
 */
package com.lorrelix.checklist.manualTasks

data class OpenReturnToWorkReprimandDialogModel(
    val isCommentRequired: Boolean,
    val version: Int,
    val responseId: Long,
    val serverId: Long
)
