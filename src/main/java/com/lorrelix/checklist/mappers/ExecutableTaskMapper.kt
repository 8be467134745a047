/*
 * Flattens a stored executable task with its parent data into the ExecutableTaskUI model. Gaps are
 * filled with fixed defaults, HTML comments become plain text, and attached files are mapped
 * through TaskAttachmentsMapper.
 */
package com.lorrelix.checklist.mappers

import androidx.core.text.HtmlCompat
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTaskWithParent
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.logAny

object ExecutableTaskMapper {

    fun mapTo(task: ExecutableTaskWithParent?): ExecutableTaskUI? {
        // Returns null when either the wrapper or its inner task is null.
        return task?.task?.let {
            // A missing parent role is only logged; the mapping goes on, and RoleE.fromString
            // receives null.
            if (task.parentRole == null) logAny(
                task,
                SentryLog.Message.TaskParentRoleIsNull,
                "parentRole == null"
            )
            // Missing ids and version default to -1 and counts default to 0. Long flags such as
            // canReturnToExecution are true only when equal to 1L. The comments lose their HTML,
            // so a bold tag around Done leaves just Done. needApproval defaults to true, while the
            // observer permissions default to false. storeName is the shop name only when the
            // executor role is absent or equals UserLevel.SHOP.text, and otherwise it is null.
            // Null taskAttachments leave attachments null rather than empty.
            ExecutableTaskUI(
                id = it.id ?: -1L,
                parentTaskId = it.parentTaskId ?: -1,
                serverId = it.serverId ?: -1L,
                status = TaskState.fromString(it.status),
                executorName = it.executorName ?: "",
                region = it.region ?: "",
                division = it.division ?: "",
                observerName = it.observerName ?: "",
                comment = HtmlCompat.fromHtml(it.comment ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                supervisorComment = HtmlCompat.fromHtml(it.supervisorComment ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                attachmentsCount = it.attachmentsCount ?: 0L,
                shopName = it.shopName ?: "",
                taskType = TaskTypeE.fromString(task.taskType),
                formInstanceId = it.formInstanceId,
                parentRole = RoleE.fromString(task.parentRole),
                templateId = it.templateInstanceId,
                canReturnToExecution = it.canReturnToExecution == 1L,
                attachmentState = task.taskAttachmentState?.state,
                attachments = task.taskAttachments?.let(TaskAttachmentsMapper::mapListDbTo),
                version = it.version ?: -1,
                executorsCommentRequired = it.executorsCommentRequired == 1L,
                minAttachmentCount = it.minAttachmentsCount?.toInt() ?: 0,
                instanceMaxGrade = it.instanceMaxGrade,
                instancePercentAnswersGrade = it.instancePercentAnswersGrade,
                instanceResultText = it.instanceResultText,
                instanceSumAnswers = it.instanceSumAnswers,
                closeDate = it.closeDate,
                responseId = it.responseId,
                claimFromCategoryId = it.claimFromCategoryId,
                storeName = if (it.executorRole == null || it.executorRole == UserLevel.SHOP.text) it.shopName else null,
                approved = it.approved ?: false,
                needApproval = it.needApproval ?: true,
                canReturnToWorkObserver = it.canReturnToWorkObserver ?: false,
                canApproveObserver = it.canApproveObserver ?: false,
                canDelegateObserver = it.canDelegateObserver ?: false,
                canRemoveObserver = it.canRemoveObserver ?: false,
                applicationInstanceId = it.applicationInstanceId,
                executorId = it.executorId
            )
        }
    }
}
