/*
 * Maps a stored priority level to a display model. For example, priority 50 gets the high icon,
 * and any level other than 10, 20, 50 or 100 throws IllegalStateException.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.core.model.db.tasks.TaskPriorityEntity
import com.lorrelix.checklist.tasks.R

fun TaskPriorityEntity.toPriorityShow() = PriorityShow(
    id = id,
    name = name,
    image = when(priority) {
        10 -> R.drawable.ic_priority_low
        20 -> R.drawable.ic_priority_medium
        50 -> R.drawable.ic_priority_high
        100 -> R.drawable.ic_priority_critical
        else -> throw IllegalStateException("Unexpected task priority")
    }
)
