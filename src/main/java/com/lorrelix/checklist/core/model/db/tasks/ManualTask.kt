/*
 * Holds one task as an immutable value in which every property is nullable. Most properties
 * default to null, wasClosedBySystem and isGalleryProhibited default to 0L, and
 * canDelegateObserver and canApproveObserver default to false.
 */
package com.lorrelix.checklist.core.model.db.tasks

/**
 * Every parameter has a default, so ManualTask() builds an instance with nothing set, and
 * copy(status = x) changes one property while keeping the rest. The generated equals and hashCode
 * compare all properties, including id, serverId and version, so two tasks with the same name and
 * status but different ids are not equal.
 */
data class ManualTask(
    val id: Long? = null, val serverId: Long? = null, val version: Long? = null,
    val grouped: Long? = null, val name: String? = null, val status: String? = null,
    val description: String? = null, val authorId: Long? = null, val authorName: String? = null,
    val executorName: String? = null, val observerName: String? = null,
    val escalation: String? = null, val createDate: Long? = null, val deadlineDate: Long? = null,
    val totalCount: Long? = null, val closedCount: Long? = null,
    val attachmentsRequired: Long? = null, val role: String? = null, val attachmentsCount: Long? = null, val taskType: String? = null, val periodic: Long? = null,
    val urgent: Long? = null, val periodicTaskSchedule: String? = null, val closeDate: Long? = null,
    val templateInstanceId: Long? = null, val parentLinkedTaskId: Long? = null, val childLinkedTaskId: Long? = null,
    val wasClosedBySystem: Long? = 0L, val isGalleryProhibited: Long? = 0L, val signatureRequired: Long? = null,
    val newVersion: Int? = null, val delegationEnabled: Long? = null, val needApproval: Boolean? = null,
    val approved: Boolean? = null, val priorityId: Int? = null, val approvedResponses: Int? = null,
    val checklistTemplateName: String? = null, val canDelegateObserver: Boolean? = false, val canApproveObserver: Boolean? = false, val claimCount: Int? = null, val claimDoneCount: Int? = null,
    val withManyExecutors: Boolean? = null, val plannedStartDate: Long? = null, val startBeforePlannedStartDate: Boolean? = null, val subType: String? = null
)
