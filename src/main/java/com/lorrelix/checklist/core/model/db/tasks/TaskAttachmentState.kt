package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

/**
 * Whether the attachments of a task were loaded from the server; the state is stored as its
 * ordinal (the taskAttachmentState table keeps it as INTEGER).
 */
@Entity(tableName = "taskAttachmentState")
@TypeConverters(TaskAttachmentState.StateConverter::class)
data class TaskAttachmentState(
    @PrimaryKey
    @ColumnInfo(name = "taskServerId")
    val taskId: Long,
    val state: State,
) {
    enum class State { QUEUED, SUCCESS, ERROR }

    class StateConverter {
        @TypeConverter
        fun toState(ordinal: Int): State = State.values()[ordinal]

        @TypeConverter
        fun fromState(state: State): Int = state.ordinal
    }
}
