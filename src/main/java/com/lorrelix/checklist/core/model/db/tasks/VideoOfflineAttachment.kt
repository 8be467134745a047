/*
 * Room entity row for one video file held on the device, optionally tied to a task and a question,
 * recording its current processing stage, progress and error flag. Both enums are stored as their
 * constant names through the nested converters, which Room calls when writing and reading the
 * status and task_type columns.
 */
package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

@Entity(tableName = "video_offline_attachment")
data class VideoOfflineAttachment (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "task_id")
    val taskId: Long? = 0,
    @ColumnInfo(name = "question_id")
    val questionId: Long? = null,
    val path: String,
    @ColumnInfo(name = "from_camera")
    val fromCamera: Boolean = false,
    @TypeConverters(NextProcessTypeConverter::class)
    val status: NextProcess,
    val progress: Float? = null,
    @ColumnInfo(name = "error_while_processed")
    val errorWhileProcessed: Boolean = false,
    @ColumnInfo(name = "task_type")
    @TypeConverters(TaskTypeTypeConverter::class)
    val attachFileToTask: TaskType,
) {

    enum class NextProcess {
        CREATE, COMPRESS, SPLIT, QUEUE_FOR_UPLOAD, UPLOAD, DELETE
    }

    enum class TaskType {
        TASK, CREATE_TASK, CHECKLIST
    }

    class NextProcessTypeConverter() {

        @TypeConverter
        fun toType(data: String): NextProcess {
            // valueOf throws IllegalArgumentException for any name no constant matches, so
            // renaming or removing a constant breaks reading rows saved under the old name.
            return NextProcess.valueOf(data)
        }

        @TypeConverter
        fun fromType(nextProcess: NextProcess): String {
            return nextProcess.name
        }
    }

    class TaskTypeTypeConverter() {

        @TypeConverter
        fun toType(data: String): TaskType {
            return TaskType.valueOf(data)
        }

        @TypeConverter
        fun fromType(taskType: TaskType): String {
            return taskType.name
        }
    }
}
