package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A category of a photo report response as stored; booleans are kept as 1 or 0.
 */
@Entity(tableName = "task_categories")
data class TaskCategory(
    @PrimaryKey
    val id: Int,
    val taskServerId: Int?,
    val catalogName: String?,
    val status: String?,
    val needComment: Int,
    val catalogId: Int?,
    val catalogValueId: Int?,
    val minAttachmentsCount: Int?,
    @ColumnInfo(name = "count_attachments")
    val attachmentsCount: Int?,
    val description: String?,
    val name: String?,
    @ColumnInfo(name = "task_id")
    val responseId: Int?,
    @ColumnInfo(name = "category_id")
    val taskCategoryId: Int?,
    @ColumnInfo(name = "is_skipped")
    val isSkipped: Int,
    @ColumnInfo(name = "skip_comment")
    val skipComment: String?,
    val comment: String?,
)
