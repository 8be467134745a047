package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Whether the attachments of a task were loaded from the server; the state is stored by name.
 */
@Entity(tableName = "is_task_has_attachments")
data class TaskAttachmentState(
    @PrimaryKey
    @ColumnInfo(name = "task_id")
    val taskId: Long,
    @ColumnInfo(name = "status")
    val state: State,
) {
    enum class State { QUEUED, SUCCESS, ERROR }
}
