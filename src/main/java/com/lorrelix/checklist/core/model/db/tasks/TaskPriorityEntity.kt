package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A task priority as the server lists it; id is the server's key.
 */
@Entity(tableName = "taskPriorities")
data class TaskPriorityEntity(
    @PrimaryKey
    val id: Int,
    val priority: Int,
    val name: String,
    val isDefault: Boolean,
)
