/*
 * Records a versioned status change of a child task under its parent, with a start-before-close
 * flag.
 */
package com.lorrelix.checklist.core.model.db.tasks

data class ChildTaskStatus(
    val id: Long? = 0,
    val childId: Long? = null,
    val parentId: Long? = null,
    val version: Long? = null,
    val type: Long? = null,
    val originallyEdited: Long? = null,
    val startTaskBeforeClose: Boolean = false
)
