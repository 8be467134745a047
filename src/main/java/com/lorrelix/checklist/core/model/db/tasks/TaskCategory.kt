package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A category of a photo report response as stored; booleans are kept as 1 or 0.
 */
@Entity(tableName = "taskCategory")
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
    val attachmentsCount: Int?,
    val description: String?,
    val name: String?,
    val responseId: Int?,
    val taskCategoryId: Int?,
    val isSkipped: Int,
    val skipComment: String?,
    val comment: String?,
)
