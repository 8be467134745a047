/*
 * Holds a versioned comment text linked to a child task through childId.
 */
package com.lorrelix.checklist.core.model.db.tasks

data class ChildTaskComment(
    val id: Long? = 0,
    val childId: Long? = null,
    val version: Long? = null,
    val comment: String? = null
)
