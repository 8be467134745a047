/*
 * Groups the delegation flag, who delegated it and when, and a full snapshot of the task's
 * executor, observer, shop, form and category details into one immutable data class value, with
 * equality, copy and destructuring generated by Kotlin.
 */
package com.lorrelix.checklist.ui.tasks.delegation.repository.api.model

import com.lorrelix.checklist.core.net.model.ObserverParticipant
import com.lorrelix.checklist.core.net.model.RoutedTaskPermissions
import com.lorrelix.checklist.core.net.model.TaskCategory
import com.lorrelix.checklist.core.net.model.tasks.SimpleTask

/**
 * Every property is a read-only constructor val; only the nullable ones may be null, so delegated,
 * delegateAt, delegateBy, status, executorName, region, division, observerName and comment must be
 * supplied. Labels has no import, so it resolves from this package.
 */
data class DelegateTaskResponseDto(
    val delegated: Boolean,
    val delegateAt: String,
    val delegateBy: Long,
    val id: Int?,
    val taskId: Long?,
    val version: Int?,
    val status: String,
    val executorId: Int?,
    val executorName: String,
    val region: String,
    val division: String,
    val observerId: Int?,
    val observerName: String,
    val startDate: Long?,
    val closeDate: Long?,
    val comment: String,
    val attachmentsCount: Int?,
    val minAttachmentsCount: Int?,
    val executorsCommentRequired: Boolean?,
    val routedTaskPermissions: RoutedTaskPermissions?,
    val formId: Int?,
    val shopId: String?,
    val shopName: String?,
    val childTask: SimpleTask?,
    val supervisorComment: String?,
    val formResult: Double?,
    val taskCategories: List<TaskCategory>?,
    val labels: Labels?,
    val customObservers: List<ObserverParticipant>?,
    val claimFromCategoryId: Long?,
    val executorRole: String?
)
