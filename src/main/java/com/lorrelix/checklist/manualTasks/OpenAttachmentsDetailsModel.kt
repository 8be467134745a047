/*
 * Arguments for opening a task's attachments, where -1 fills the optional IDs.
 */
package com.lorrelix.checklist.manualTasks

data class OpenAttachmentsDetailsModel(
    val parentTaskId: Long, val taskCategoryId: Int = -1,
    val childTaskId: Long = -1, val canDeleteAttachments: Boolean,
    val initialAttachmentUid: String? = null
)
