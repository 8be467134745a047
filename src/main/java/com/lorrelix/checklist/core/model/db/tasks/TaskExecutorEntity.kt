package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One executor of one response of a task.
 */
@Entity(tableName = "taskExecutorEntity")
data class TaskExecutorEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val taskId: Long,
    val responseId: Long,
    @ColumnInfo(name = "idExecutor")
    val executorId: Long,
    @ColumnInfo(name = "name")
    val executorName: String,
)
