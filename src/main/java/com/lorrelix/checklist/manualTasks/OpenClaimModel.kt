/*
 * Task, response, author flag and task type for opening a single claim.
 */
package com.lorrelix.checklist.manualTasks

data class OpenClaimModel(
    val taskId: Long, val responseId: Long,
    val isAuthor: Boolean, val taskType: String
)
