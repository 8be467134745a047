/*
 * Turns a CanbanTaskItem into the CanbanTaskItemUi shown on a task board card, deriving id,
 * priority, type, status, deadline badge, tags, comment and claim counters, and attachment data.
 * The single public entry point, map, calls private extension functions on the item, each reading
 * from manualTask, executableTask, executableTasks or an optional feature looked up with
 * getFeature. isExecutorRole switches many of them between an executor view and an author view.
 * Context is needed only to resolve string resources, accountId only to detect a task the author
 * assigned to themself, and the object holds no state between calls.
 */
package com.lorrelix.checklist.model.task.canban.mapers

import android.content.Context
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.model.task.canban.CanbanTaskItem
import com.lorrelix.checklist.model.task.canban.ClaimsCounterCanbanFeature
import com.lorrelix.checklist.model.task.canban.MessageCounterCanbanFeature
import com.lorrelix.checklist.model.task.canban.SurveyTemplateCanbanFeature
import com.lorrelix.checklist.model.task.canban.TaskPriorityCanbanFeature
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.tasks.ui.model.CanbanTaskItemUi
import com.lorrelix.checklist.tasks.ui.model.ClaimsInfo
import com.lorrelix.checklist.tasks.ui.model.CommentsInfo
import com.lorrelix.checklist.tasks.ui.model.CurrentUserRelatedInfo
import com.lorrelix.checklist.tasks.ui.model.TagColor
import com.lorrelix.checklist.tasks.ui.model.TaskDeadline
import com.lorrelix.checklist.tasks.ui.model.TaskPriority
import com.lorrelix.checklist.tasks.ui.model.TaskStatus
import com.lorrelix.checklist.tasks.ui.model.TaskTag
import com.lorrelix.checklist.tasks.ui.model.TaskType
import com.lorrelix.clockIn.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal object CanbanTaskUiMapper {

    /**
     * Builds every field in one pass; the raw plannedStartDate is passed alongside its formatted
     * form in plannedDate, so the card keeps both the timestamp and the display text.
     */
    fun map(
        item: CanbanTaskItem,
        context: Context,
        accountId: Int?,
        isLentaReplaceNameReprimands: Boolean
    ): CanbanTaskItemUi {
        return CanbanTaskItemUi(
            id = item.manualTask.serverId,
            uiId = item.getTaskId(),
            name = item.manualTask.name,
            priority = item.getTaskPriority(),
            type = item.getTaskType(),
            status = item.getTaskStatus(),
            deadline = item.getTaskDeadline(context),
            tags = item.getTags(context, isLentaReplaceNameReprimands),
            currentUserRelatedInfo = item.getCurrentUserRelatedInfo(accountId),
            commentsInfo = item.getCommentsInfo(),
            attachmentsCount = item.manualTask.attachmentsCount,
            claimsInfo = getClaimsInfo(item),
            isReturned = item.isTaskReturned(),
            plannedDate = plannedDate(item.manualTask.plannedStartDate),
            plannedStartDate = item.manualTask.plannedStartDate,
            startBeforePlannedStartDate = item.manualTask.startBeforePlannedStartDate,
            responsesAttachmentsCount = item.getResponsesAttachmentsCount(),
            attachmentsResponsesWrapper = item.getAttachmentsResponses(),
            isExecutor = item.isExecutorRole
        )
    }

    /**
     * Returns null when no start date is planned. Otherwise it formats with the device default
     * locale and time zone, so 14:30 on 5 March becomes "05.03 14:30".
     */
    private fun plannedDate(timestamp: Long?): String? {
        if (timestamp == null) {
            return null
        }
        val sdf = SimpleDateFormat("dd.MM HH:mm", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }

    /**
     * Executors always get childTaskId. Authors get childTaskId only when totalCount is exactly 1,
     * so a single-executor task opens that executor's response, and serverId otherwise.
     */
    private fun CanbanTaskItem.getTaskId(): Long {
        return if (isExecutorRole) {
            manualTask.childTaskId
        } else {
            if (manualTask.totalCount == 1L) manualTask.childTaskId else manualTask.serverId
        }
    }

    private fun CanbanTaskItem.getTaskPriority(): TaskPriority {
        // An absent priority feature, a priorityId matching no entry, or an unlisted numeric value
        // all fall back to MEDIUM. For example, a matched priority of 50 gives HIGH and one of 30
        // gives MEDIUM.
        return getFeature<TaskPriorityCanbanFeature>()?.let { taskPriorityFeature ->
            val taskPriority = taskPriorityFeature.priorities.find { priority ->
                priority.id == manualTask.priorityId
            }?.priority
            when (taskPriority) {
                10 -> TaskPriority.LOW
                50 -> TaskPriority.HIGH
                100 -> TaskPriority.CRITICAL
                else -> TaskPriority.MEDIUM
            }
        } ?: TaskPriority.MEDIUM
    }

    private fun CanbanTaskItem.getTaskType(): TaskType {
        // Exhaustive when over TaskTypeE, so adding an enum value stops this from compiling until
        // it is mapped. Only PhotoReport carries extra data, the newVersion flag.
        return when (manualTask.type) {
            TaskTypeE.ROUTED -> TaskType.Inspection
            TaskTypeE.COMMON -> TaskType.Common
            TaskTypeE.PHOTO_REPORT -> TaskType.PhotoReport(manualTask.newVersion)
            TaskTypeE.SURVEY -> TaskType.Survey
        }
    }

    private fun CanbanTaskItem.getTaskStatus(): TaskStatus {
        // Exhaustive mapping from TaskState; OPEN is shown as NEW and CLOSED as FINISHED.
        return when (manualTask.status) {
            TaskState.OPEN -> TaskStatus.NEW
            TaskState.IN_PROGRESS -> TaskStatus.IN_PROGRESS
            TaskState.CLOSED -> TaskStatus.FINISHED
        }
    }

    private fun CanbanTaskItem.getTaskDeadline(context: Context): TaskDeadline {
        // Собираем deadline для тега
        val deadlineDate = manualTask.deadlineDate
        // A missing close date becomes 0, which the when below treats as "not closed yet".
        val closeDate: Long = executableTask.closeDate ?: 0L
        val provideFormattedDate: (Long) -> String = { date ->
            DateUtil.getLocalTimeFromUTC(
                date,
                DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN
            )
        }
        val deadline = provideFormattedDate.invoke(deadlineDate)
        val closeTime = provideFormattedDate.invoke(closeDate)
        // These formatted values are all computed before the branch is chosen, even though each
        // branch uses only some of them. diffTime is negative for an open task.
        val deadlineFormatted: Long = DateUtil.getLongDatePattern(deadlineDate)
        val diffTime = closeDate - deadlineDate
        val reportHours = DateUtil.getStringTimeWithoutTZConverting(diffTime, DateUtil.DATE_HH_PATTERN)
        val reportMinuts = DateUtil.getStringTimeWithoutTZConverting(diffTime, DateUtil.DATE_MM_PATTERN)
        // reportTime is the overrun text, built from the hour and minute parts of closeDate minus
        // deadlineDate, and is only shown for a closed late task.
        val reportTime = context.getString(R.string.report_time, reportHours, reportMinuts)
        val nowFormatted: Long = DateUtil.getLongDatePattern(Calendar.getInstance().timeInMillis)
        return when {
            closeDate == 0L -> {
                // For an open task, a passed deadline wins over the same-day check. A deadline two
                // hours ago is NotOnTime, even though it is also today.
                if (Calendar.getInstance().time.time > deadlineDate) {
                    TaskDeadline.NotOnTime(
                        deadline = "$deadline"
                    )
                } else if (nowFormatted == deadlineFormatted) {
                    TaskDeadline.Today(
                        deadline = context.getString(
                            R.string.today_until,
                            DateUtil.getLocalTimeFromUTC(deadlineDate, DateUtil.HOURS_MINUTES_PATTERN)
                        )
                    )
                } else {
                    TaskDeadline.Later(
                        deadline = deadline
                    )
                }
            }
            // Closed after the deadline: a CLOSED task shows the close time plus the overrun, and
            // any other status shows just the close time.
            closeDate > deadlineDate -> {
                if (manualTask.status == TaskState.CLOSED) {
                    val closeTimePlusReportTime = "$closeTime (+$reportTime)"
                    TaskDeadline.NotOnTime(
                        deadline = closeTimePlusReportTime
                    )
                } else {
                    TaskDeadline.NotOnTime(
                        deadline = "$closeTime"
                    )
                }
            }
            else -> {
                // Reached when closeDate is non-zero and not after deadlineDate, so closing
                // exactly at the deadline counts as on time.
                TaskDeadline.CompletedOnTime(
                    deadline = closeTime
                )
            }
        }
    }

    /**
     * Builds up to four tags in a fixed order: title, template, then either the confirmed or the
     * approval tag, then the subtype tag. listOfNotNull drops whichever are null.
     */
    private fun CanbanTaskItem.getTags(context: Context, isLentaReplaceNameReprimands: Boolean): List<TaskTag> {
        // The shop name is shown as the title only to an executor or when there is a single
        // executor. It is also omitted when shopName is null.
        val titleTag = when {
            isExecutorRole -> {
                // если пользователь исполнитель
                executableTask.shopName?.let { shopName ->
                    TaskTag(value = shopName, color = TagColor.DEFAULT)
                }
            }

            manualTask.totalCount == 1L -> {
                // если задача только у одного исполнителя
                executableTask.shopName?.let { shopName ->
                    TaskTag(value = shopName, color = TagColor.DEFAULT)
                }
            }

            else -> null
        }
        val subTypeTag = if (this.isSubType) {
            // The flag picks a hard-coded label instead of the reprimand_title resource. Both are
            // drawn red.
            val text = if (isLentaReplaceNameReprimands) {
                "\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0430\u0446\u0438\u044f"
            } else {
                context.getString(R.string.reprimand_title)
            }
            TaskTag(value = text, color = TagColor.RED)
        } else {
            null
        }
        // A survey template name from the feature takes precedence. Without that feature, only
        // ROUTED tasks get a tag, formed as the inspection_template string, a space, then
        // checklistTemplateName.
        val templateNameOrChecklistTemplateName = this.getFeature<SurveyTemplateCanbanFeature>()?.let { taskTemplateNameFeature ->
            TaskTag(value = taskTemplateNameFeature.templateName, color = TagColor.DEFAULT)
        } ?: if (manualTask.type == TaskTypeE.ROUTED) {
            val text = context.getString(R.string.inspection_template) + " " + manualTask.checklistTemplateName
            TaskTag(value = text, color = TagColor.DEFAULT)
        } else {
            null
        }
        val executableTasks = executableTasks
        // есть ли закрытые задачи
        val isClosedAllTask = when {
            // Если задача от меня
            manualTask.role != RoleE.EXECUTOR -> executableTasks.any { it.status == TaskState.CLOSED.toString() }
            // Если задача назначена только на меня
            manualTask.status == TaskState.CLOSED -> true
            else -> false
        }
        // True when at least one response is closed but has approved explicitly false. A null
        // approved does not count.
        val needApproval = executableTasks.any { executableTask ->
            executableTask.approved == false && executableTask.status == TaskState.CLOSED.toString()
        }
        // For an author, every response must be closed and approved; an empty executableTasks list
        // makes all return true. For an executor, only their own executableTask is checked.
        val isConfurmedAllTags = when {
            // Если задача от меня
            manualTask.role != RoleE.EXECUTOR -> {
                executableTasks.all { executableTask ->
                    executableTask.approved == true && executableTask.status == TaskState.CLOSED.toString()
                }
            }
            // Если задача назначена только на меня
            else -> {
                executableTask.approved == true && executableTask.status == TaskState.CLOSED.toString()
            }
        }
        // A confirmed task returns early with the green tag, so the approval tag is never shown
        // together with it.
        if (isConfurmedAllTags) {
            val text = context.getString(R.string.confurmed)
            val confurmedTag = TaskTag(value = text, color = TagColor.GREEN)
            return listOfNotNull(titleTag, templateNameOrChecklistTemplateName, null, confurmedTag, subTypeTag)
        }
        // The orange tag requires three things at once: the task demands approval, some closed
        // response is unapproved, and isClosedAllTask holds.
        val infoTag = if (manualTask.needApproval && needApproval && isClosedAllTask) {
            val text = context.getString(R.string.require_approval)
            TaskTag(value = text, color = TagColor.ORANGE)
        } else {
            null
        }
        return listOfNotNull(titleTag, templateNameOrChecklistTemplateName, infoTag, null, subTypeTag)
    }

    /**
     * The executor role always yields UserIsExecutor keyed by childTaskId. Authors are split into
     * three cases below.
     */
    private fun CanbanTaskItem.getCurrentUserRelatedInfo(accountId: Int?): CurrentUserRelatedInfo {
        return if (isExecutorRole) {
            CurrentUserRelatedInfo.UserIsExecutor(responseId = manualTask.childTaskId)
        } else {
            // Treated as self-assigned when author and executor names match, there is exactly one
            // response, and its executorId equals accountId. If accountId is null, this only
            // matches a response with no executorId.
            val isExecutorTask = (
                manualTask.authorName == manualTask.executorName
                    && executableTasks.size == 1
                    && executableTasks.getOrNull(0)?.executorId?.toInt() == accountId
                )
            if (isExecutorTask) {
                // user chose only him
                CurrentUserRelatedInfo.UserIsExecutor(responseId = manualTask.childTaskId)
            } else {
                // totalCount decides between single and multiple executors. The single case shows
                // executableTask's executorName, or an empty string when it is null.
                if (manualTask.totalCount == 1L) {
                    // user chose one executor
                    CurrentUserRelatedInfo.UserIsAuthorSingleExecutor(
                        executorName = executableTask.executorName.orEmpty()
                    )
                } else {
                    // user chose more than one executor
                    CurrentUserRelatedInfo.UserIsAuthorMultipleExecutors(
                        finishedResponses = manualTask.closedCount.toInt(),
                        approvedResponses = manualTask.approvedResponses ?: 0,
                        totalResponses = manualTask.totalCount.toInt(),
                        needAppendable = executableTasks.all { executableTask ->
                            executableTask.needApproval == true
                        }
                    )
                }
            }
        }
    }

    /**
     * Returns null when the item has no message counter feature.
     */
    private fun CanbanTaskItem.getCommentsInfo(): CommentsInfo? {
        return getFeature<MessageCounterCanbanFeature>()?.let { messageCounter ->
            val messagesCount: Int = when (val messageCounterValue = messageCounter.messageCounter) {
                // ManyUnreadMessages has no amount, so a fixed count of 100 is used for it.
                MessageCounter.ManyUnreadMessages -> 100
                is MessageCounter.UnreadMessages -> messageCounterValue.amount
                MessageCounter.ZeroMessages -> 0
                MessageCounter.ZeroUnreadMessages -> 0
                is MessageCounter.CountReadMessages -> messageCounterValue.msgMessagesCount
            }
            // isReadComment receives true exactly for the two unread variants, ManyUnreadMessages
            // and UnreadMessages.
            val isUnreadMessages = when (val messageCounterValue = messageCounter.messageCounter) {
                MessageCounter.ManyUnreadMessages -> true
                is MessageCounter.UnreadMessages -> true
                MessageCounter.ZeroMessages -> false
                MessageCounter.ZeroUnreadMessages -> false
                is MessageCounter.CountReadMessages -> false
            }
            CommentsInfo(
                unread = messagesCount,
                isReadComment = isUnreadMessages
            )
        }
    }

    /**
     * Executors and authors read claim counts from different sources. Either way, a null or zero
     * claim count gives null, so no counter is shown.
     */
    private fun getClaimsInfo(item: CanbanTaskItem): ClaimsInfo? {
        return if (item.isExecutorRole) { // экран задач
            if (item.executableTask.claimCount != 0 && item.executableTask.claimCount != null) {
                // On the executor side the closed count comes only from
                // ClaimsCounterCanbanFeature. A missing feature yields null, even when claims
                // exist.
                item.getFeature<ClaimsCounterCanbanFeature>()?.let { feature ->
                    ClaimsInfo(
                        closed = feature.closedClaimsCount,
                        total = item.executableTask.claimCount ?: 0
                    )
                }
            } else {
                null
            }
        } else { // экран планировщик
            if (!(item.manualTask.claimCount == 0 || item.manualTask.claimCount == null)) {
                // On the author side both numbers come from manualTask, and a null claimDoneCount
                // shows as 0 closed.
                ClaimsInfo(
                    closed = item.manualTask.claimDoneCount ?: 0,
                    total = item.manualTask.claimCount ?: 0
                )
            } else {
                null
            }
        }
    }

    private fun CanbanTaskItem.isTaskReturned(): Boolean {
        // A task counts as returned when executableTask has any returnerId.
        return this.executableTask.returnerId != null
    }

    private fun CanbanTaskItem.getResponsesAttachmentsCount(): Long {
        // Sums attachments across all responses, treating a null count as 0. An empty list gives
        // 0.
        return executableTasks.sumOf { it.attachmentsCount ?: 0L }
    }

    private fun CanbanTaskItem.getAttachmentsResponses(): List<Pair<Long, String>> {
        // Keeps one pair per response in list order. A missing serverId becomes -1 and a missing
        // shopName an empty string.
        return executableTasks.map { task ->
            (task.serverId ?: -1L) to task.shopName.orEmpty()
        }
    }
}
