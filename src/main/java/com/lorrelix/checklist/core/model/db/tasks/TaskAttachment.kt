package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * An attachment of a task as the server holds it; rows go with their task's state row.
 */
@Entity(
    tableName = "taskAttachment",
    foreignKeys = [ForeignKey(
        entity = TaskAttachmentState::class,
        parentColumns = ["taskServerId"],
        childColumns = ["taskServerId"],
        onDelete = ForeignKey.CASCADE,
    )],
)
data class TaskAttachment(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val uid: String?,
    @ColumnInfo(name = "taskServerId")
    val taskId: Long,
    val name: String,
    val url: String,
    val sizeInBytes: Long?,
    val previewUrl: String?,
    val attachmentType: String?,
    val durationInSeconds: Int?,
)
