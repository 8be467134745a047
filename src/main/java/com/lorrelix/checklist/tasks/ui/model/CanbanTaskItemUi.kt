/*
 * Immutable display model for one task item: identity, classification, deadline, tags, counters
 * and how the current user relates to the task.
 */
package com.lorrelix.checklist.tasks.ui.model

/**
 * Null commentsInfo, claimsInfo or planning fields mean that data is absent; equality compares
 * every field.
 */
data class CanbanTaskItemUi(
    val id: Long,
    val uiId: Long,
    val name: String,
    val priority: TaskPriority,
    val type: TaskType,
    val status: TaskStatus,
    val deadline: TaskDeadline,
    val tags: List<TaskTag>,
    val currentUserRelatedInfo: CurrentUserRelatedInfo,
    val commentsInfo: CommentsInfo?,
    val attachmentsCount: Long,
    val claimsInfo: ClaimsInfo?,
    val isReturned: Boolean,
    val plannedDate: String?,
    val plannedStartDate: Long?,
    val startBeforePlannedStartDate: Boolean?,
    val responsesAttachmentsCount: Long,
    val attachmentsResponsesWrapper: List<Pair<Long, String>>,
    val isExecutor: Boolean
)
