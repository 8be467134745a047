/*
 * Named Long codes for starting, closing and returning a task.
 */
package com.lorrelix.checklist.core.model.db.tasks

object ChildTaskStatusType {
    const val START_TASK: Long = 0
    const val CLOSE_TASK: Long = 1
    const val RETURN_TASK: Long = 2
}
