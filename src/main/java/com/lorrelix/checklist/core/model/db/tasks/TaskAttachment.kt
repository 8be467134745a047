package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An attachment of a task as the server holds it; rows go with their task's state row.
 */
@Entity(
    tableName = "available_task_attachments",
    foreignKeys = [ForeignKey(
        entity = TaskAttachmentState::class,
        parentColumns = ["task_id"],
        childColumns = ["task_id"],
        onDelete = ForeignKey.CASCADE,
    )],
    indices = [Index("task_id")],
)
data class TaskAttachment(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val uid: String?,
    @ColumnInfo(name = "task_id")
    val taskId: Long,
    val name: String,
    val url: String,
    @ColumnInfo(name = "size_in_bytes")
    val sizeInBytes: Long?,
    @ColumnInfo(name = "preview_url")
    val previewUrl: String?,
    @ColumnInfo(name = "attachment_type")
    val attachmentType: String?,
    @ColumnInfo(name = "duration_in_seconds")
    val durationInSeconds: Int?,
)
