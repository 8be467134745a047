package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One executor of one response of a task.
 */
@Entity(tableName = "executors_task")
data class TaskExecutorEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "task_id")
    val taskId: Long,
    @ColumnInfo(name = "response_id")
    val responseId: Long,
    @ColumnInfo(name = "executor_id")
    val executorId: Long,
    @ColumnInfo(name = "name")
    val executorName: String,
)
