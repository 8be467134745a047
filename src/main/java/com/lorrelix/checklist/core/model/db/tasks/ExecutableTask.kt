/*
 * Holds the data of one task as an immutable value: every field is nullable, and all of them
 * default to null except isLast, which defaults to 1. Because it is a data class, equality,
 * hashCode, toString and copy are generated from every constructor field.
 */
package com.lorrelix.checklist.core.model.db.tasks

/**
 * Since every parameter has a default, callers can pass any subset by name, and copy(status = ...)
 * yields a new instance that changes only that field and keeps the rest.
 */
data class ExecutableTask(
    val id: Long? = null,
    val parentTaskId: Long? = null,
    val serverId: Long? = null,
    val version: Long? = null,
    val status: String? = null,
    val executorId: Long? = null,
    val executorName: String? = null,
    val region: String? = null,
    val division: String? = null,
    val observerId: Long? = null,
    val observerName: String? = null,
    val startDate: Long? = null,
    val closeDate: Long? = null,
    val comment: String? = null,
    val overdue: Long? = null,
    val attachmentsCount: Long? = null,
    val executorsCommentRequired: Long? = null,
    val minAttachmentsCount: Long? = null,
    val canReturnToExecution: Long? = null,
    val canClose: Long? = null,
    val templateInstanceId: Long? = null,
    val shopName: String? = null,
    val shopId: Long? = null,
    val isLast: Long? = 1,
    val result: String? = null,
    val supervisorComment: String? = null,
    val formInstanceId: String? = null,
    val instanceMaxGrade: Int? = null,
    val instancePercentAnswersGrade: Float? = null,
    val instanceResultText: String? = null,
    val instanceSumAnswers: Int? = null,
    val responseId: Int? = null,
    val claimFromCategoryId: Long? = null,
    val executorRole: String? = null,
    val approved: Boolean? = null,
    val returnerId: Long? = null,
    val needApproval: Boolean? = null,
    val canReturnToWorkObserver: Boolean? = null,
    val canApproveObserver: Boolean? = null,
    val canDelegateObserver: Boolean? = null,
    val canRemoveObserver: Boolean? = null,
    val claimCount: Int? = null,
    val closedClaimCount: Int? = null,
    val applicationInstanceId: String? = null
)
