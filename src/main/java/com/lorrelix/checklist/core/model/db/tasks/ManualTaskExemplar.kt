/*
 * Holds one manual task as a flat set of nullable fields. Each field is bound to a snake_case
 * column name through Room's ColumnInfo, and id is marked as the primary key. Counts, dates and
 * the grouped and attachments_required values are all stored as Long.
 */
package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * Every property has a default, so the class can be built with no arguments: id then starts at 0L
 * and every other field is null. Since id is a nullable Long, a null key can also be passed
 * explicitly.
 */
data class ManualTaskExemplar (
    @PrimaryKey @ColumnInfo(name = "id") val id: Long? = 0L,
    @ColumnInfo(name = "template_task_id") val templateTaskId: Long? = null,
    @ColumnInfo(name = "server_id") val serverId: Long?= null,
    @ColumnInfo(name = "version") val version: Long?= null,
    @ColumnInfo(name = "grouped") val grouped: Long?= null,
    @ColumnInfo(name = "name") val name: String? = null,
    @ColumnInfo(name = "status") val status: String? = null,
    @ColumnInfo(name = "description") val description: String? = null,
    @ColumnInfo(name = "author_id") val authorId: Long?= null,
    @ColumnInfo(name = "author_name") val authorName: String? = null,
    @ColumnInfo(name = "executor_name") val executorName: String? = null,
    @ColumnInfo(name = "observer_name") val observerName: String? = null,
    @ColumnInfo(name = "escalation") val escalation: String? = null,
    @ColumnInfo(name = "create_date") val createDate: Long?= null,
    @ColumnInfo(name = "deadline_date") val deadlineDate: Long?= null,
    @ColumnInfo(name = "total_count") val totalCount: Long?= null,
    @ColumnInfo(name = "closed_count") val closedCount: Long?= null,
    @ColumnInfo(name = "attachments_required") val attachmentsRequired: Long?= null,
    @ColumnInfo(name = "role") val role: String? = null,
    @ColumnInfo(name = "attachments_count") val attachmentsCount: Long?= null,
    @ColumnInfo(name = "task_type") val taskType: String? = null,
    @ColumnInfo(name = "close_date") val closeDate: Long?= null,
)
