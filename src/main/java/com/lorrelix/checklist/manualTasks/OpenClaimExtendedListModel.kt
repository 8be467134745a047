/*
 * Parent task and response IDs for opening the extended claim list.
 */
package com.lorrelix.checklist.manualTasks

data class OpenClaimExtendedListModel(
    val parentTaskId: Long,
    val responseId: Long
)
