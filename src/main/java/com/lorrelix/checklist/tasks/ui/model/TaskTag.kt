/*
 * Holds a tag's text and its TagColor as a value-compared data class.
 */
package com.lorrelix.checklist.tasks.ui.model

@ConsistentCopyVisibility
data class TaskTag (
    val value: String,
    val color: TagColor
)
