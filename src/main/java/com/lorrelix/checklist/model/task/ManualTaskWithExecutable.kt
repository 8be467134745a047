/*
 * Holds a manual task's identifiers, texts, dates, counts, states, role and type, plus a parallel
 * set of child fields (childTaskId, childStatus, childCloseDate), all as read-only properties; it
 * has no logic of its own, so all behaviour comes from Kotlin's generated data-class members.
 */
package com.lorrelix.checklist.model.task

import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.tasks.TaskState

/**
 * equals, hashCode, copy and componentN cover every constructor property, so two instances are
 * equal only when all fields match. Every field without a default must be passed, including the
 * nullable priorityId, approvedResponses and checklistTemplateName, which need an explicit null.
 * closeDate and childCloseDate default to 0, and the other optional fields default to null.
 */
data class ManualTaskWithExecutable (
        val id:Long,
        val serverId: Long,
        val childTaskId: Long,
        val name : String,
        val description : String,
        val descriptionOriginal : String,
        val authorName : String,
        val executorName : String,
        val createDate : Long,
        val deadlineDate : Long,
        val timeAfterDeadline : Long,
        val totalCount : Long,
        val closedCount : Long,
        val status : TaskState,
        val childStatus : TaskState,
        val role: RoleE,
        val attachmentsCount : Long,
        val type : TaskTypeE,
        val closeDate: Long = 0,
        val childCloseDate: Long = 0,
        val formInstanceId: String? = null,
        val newVersion: Boolean,
        val parentLinkedTaskId: Long? = null,
        val division: String? = null,
        val region:String? = null,
        val shop: String? = null,
        val shopId: Long? = null,
        val supervisorComment: String? = null,
        val claimFromCategoryId: Long? = null,
        val delegationEnabled: Boolean,
        val needApproval: Boolean,
        val priorityId: Int?,
        val approvedResponses: Int?,
        val checklistTemplateName: String?,
        val approved: Boolean,
        val isObserverApproval: Boolean,
        val claimCount: Int? = null,
        val claimDoneCount: Int? =  null,
        val isStatusChildTaskClose: Boolean? = null,
        val plannedStartDate: Long? = null,
        val startBeforePlannedStartDate: Boolean? = null,
        val plannedDateUI: String? = null,
        val exCommentRequired: Long? = null
)
