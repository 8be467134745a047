/*
 * Holds versioned comment text keyed by taskId, where ChildTaskComment uses childId.
 */
package com.lorrelix.checklist.core.model.db.tasks

data class CommentQueue(
    val id: Long? = 0,
    val taskId: Long? = null,
    val version: Long? = null,
    val comment: String? = null
)
