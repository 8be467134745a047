/*
 * Canban feature holding a list of task priority entities, which may be empty.
 */
package com.lorrelix.checklist.model.task.canban

import com.lorrelix.checklist.core.model.db.tasks.TaskPriorityEntity

data class TaskPriorityCanbanFeature(
    val priorities: List<TaskPriorityEntity>
) : OptionalCanbanFeature
