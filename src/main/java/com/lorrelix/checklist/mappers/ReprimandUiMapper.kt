/*
 * Turns one ExecutableTask, with its attachments, chat data, message counter, priority catalogue,
 * kanban features and system properties, into the ReprimandItemUi row model. map is the single
 * entry point and fills each field from a private helper, so every helper reads only its own
 * arguments. The object keeps no state. Beyond its arguments it reads only the AppSettings server
 * base, the current clock and the default locale. Dates are epoch milliseconds, formatted either
 * directly with SimpleDateFormat or through DateUtil.
 */
package com.lorrelix.checklist.mappers

import android.content.Context
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.AttachmentMediaType
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.db.tasks.TaskPriorityEntity
import com.lorrelix.checklist.core.model.network.TaskAttachmentResponse
import com.lorrelix.checklist.core.net.model.ExecutableTask
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.model.reprimand.CommentsInfo
import com.lorrelix.checklist.model.reprimand.ReprimandItemUi
import com.lorrelix.checklist.model.reprimand.TagColor
import com.lorrelix.checklist.model.reprimand.TaskDeadline
import com.lorrelix.checklist.model.reprimand.TaskPriority
import com.lorrelix.checklist.model.reprimand.TaskStatus
import com.lorrelix.checklist.model.reprimand.TaskTag
import com.lorrelix.checklist.model.task.canban.CanbanFeatureMap
import com.lorrelix.checklist.model.task.canban.SurveyTemplateCanbanFeature
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ReprimandUiMapper {

    /**
     * Missing author ids become -1. startBeforePlannedStartDate is a tri-state: "YES" gives true,
     * "NO" gives false, and anything else, null included, gives null. version is required, and the
     * !! throws a NullPointerException when it is null. The plannedDate helper formats both the
     * planned start date and the create date.
     */
    fun map(
        item: ExecutableTask,
        context: Context,
        authorAttachments: List<TaskAttachmentResponse>,
        executorAttachments: List<TaskAttachmentResponse>,
        commentByResponseId: DataChat?,
        singleChatId: DataChat?,
        messageCounter: MessageCounter?,
        priorities: List<TaskPriorityEntity>,
        features: CanbanFeatureMap = CanbanFeatureMap(),
        systemPropertyRepo: SystemPropertyRepo,
    ): ReprimandItemUi {
        return ReprimandItemUi(
            id = item.id.orEmpty().toLong(),
            uid = item.task?.id.orEmpty().toLong(),
            name = item.task?.name.orEmpty(),
            priority = getTaskPriority(item, priorities),
            status = getTaskStatus(item),
            deadline = getTaskDeadline(item, context),
            tags = getTags(item, context, features),
            executors = getExecutors(item),
            commentsInfo = getCommentsInfo(messageCounter),
            commentByResponseId = commentByResponseId,
            executorAttachmentsCount = item.attachmentsCount.orEmpty(),
            executorComment = item.comment,
            authorAttachmentsCount = item.task.attachmentsCount.orEmpty(),
            isReturned = isTaskReturned(item),
            plannedDate = plannedDate(item.task.plannedStartDate),
            createDate = plannedDate(item.task.createDate),
            plannedStartDate = item.task.plannedStartDate,
            startBeforePlannedStartDate = when (item.task.startBeforePlannedStartDate) {
                "YES" -> true
                "NO" -> false
                else -> null
            },
            attachmentsAuthor = getAttachments(authorAttachments),
            attachmentsExecutor = getAttachments(executorAttachments),
            userRole = getUserRole(item),
            description = item.task.description,
            authorId = item.task.authorId ?: -1,
            isReturnTask = getIsReturnTask(item, systemPropertyRepo),
            version = item.version!!,
            userIsExecutor = getCurrentUserRelatedInfo(item),
            singleChatId = singleChatId,
            authorName = item.task?.authorName
        )
    }

    /**
     * Returning a task to work is offered only when the task status equals the CLOSED state's
     * string, and each role adds its own condition. An author needs nothing more. An observer also
     * needs the canReturnToWork permission. MY_SHOP also needs the system property to be true, so
     * a missing property counts as false. Executors and unknown roles always get false.
     */
    @Suppress("MagicNumber")
    private fun getIsReturnTask(
        taskData: ExecutableTask,
        systemPropertyRepo: SystemPropertyRepo
    ): Boolean {
        return when (taskData.userRole) {
            "OBSERVER" ->
                taskData.observerPermissions?.canReturnToWork == true &&
                        taskData.task?.status == TaskState.CLOSED.toString()

            "AUTHOR" ->
                taskData.task?.status == TaskState.CLOSED.toString()

            "MY_SHOP" ->
                systemPropertyRepo.getBooleanProperty("tasks.manual.returnToWork.myShopTask") == true &&
                        taskData.task?.status == TaskState.CLOSED.toString()

            else -> false
        }
    }

    /**
     * Server-side attachments have no local ids, hence -1; the full URL is the server base plus
     * the url, a path on the server ("/api/..."), as the task attachments screen joins it.
     */
    private fun getAttachments(response: List<TaskAttachmentResponse>): List<AttachmentItem> =
        response.map { attachment ->
            AttachmentItem(
                -1L,
                when (AttachmentMediaType.fromMimeType(attachment.type)) {
                    // Mime types that resolve to none of image, audio or video fall back to FILE.
                    // The extension passed further down is the text after the url's last dot, or
                    // the whole url when it has no dot.
                    AttachmentMediaType.IMAGE -> AttachmentType.IMAGE
                    AttachmentMediaType.AUDIO -> AttachmentType.AUDIO
                    AttachmentMediaType.VIDEO -> AttachmentType.VIDEO
                    else -> AttachmentType.FILE
                },
                attachment.url,
                -1L,
                -1L,
                AppSettings.getInstance().server + attachment.url,
                attachment.uid,
                getUploadDate(attachment.uploadDate),
                attachment.source == "CAMERA",
                DateUtil.convertSecondsToVideoDuration(attachment.durationInSeconds),
                attachment.url.substringAfterLast('.'),
                attachment.uploadDate?.time,
                false,
            )
        }

    /**
     * A null date yields an empty string rather than null. A new formatter is built on every call,
     * so no SimpleDateFormat instance is shared between threads.
     */
    private fun getUploadDate(date: Date?): String {
        if (date == null) return ""
        val format = SimpleDateFormat("dd.MM.yyyy HH:mm")
        return format.format(date)
    }

    /**
     * Only the first executor's name is kept, together with the total, so three executors give
     * (first name, 3). A null or empty list gives null.
     */
    private fun getExecutors(item: ExecutableTask): Pair<String, Int>? =
        if (!item.executors.isNullOrEmpty()) {
            Pair(item.executors[0].name.orEmpty(), item.executors.count())
        } else {
            null
        }

    /**
     * A null or unknown status shows as NEW, the same as OPEN.
     */
    private fun getTaskStatus(item: ExecutableTask): TaskStatus =
        when (item.status) {
            "OPEN" -> TaskStatus.NEW
            "IN_PROGRESS" -> TaskStatus.IN_PROGRESS
            "CLOSED" -> TaskStatus.FINISHED
            else -> TaskStatus.NEW
        }

    /**
     * The task's priorityId is looked up in the priority catalogue, and that entry's numeric
     * weight picks the level. For example, an entry with priority 50 gives HIGH. With no matching
     * entry, prio is null and the default remains.
     */
    @Suppress("MagicNumber")
    private fun getTaskPriority(
        item: ExecutableTask,
        priorities: List<TaskPriorityEntity>,
    ): TaskPriority {
        var taskPriority = TaskPriority.MEDIUM

        // When ids are duplicated, the first matching entity in the list wins.
        val prio =
            priorities.firstOrNull { taskPriorityEntity ->
                taskPriorityEntity.id == item.task.priorityId
            }
        // Unknown priority levels keep the default MEDIUM
        when (prio?.priority) {
            10 -> taskPriority = TaskPriority.LOW
            20 -> taskPriority = TaskPriority.MEDIUM
            50 -> taskPriority = TaskPriority.HIGH
            100 -> taskPriority = TaskPriority.CRITICAL
        }

        return taskPriority
    }

    /**
     * Deadline and close dates are epoch milliseconds and are compared against Calendar time in
     * milliseconds. A missing deadline becomes 0, so an open task with no deadline always counts
     * as overdue.
     */
    private fun getTaskDeadline(item: ExecutableTask, context: Context): TaskDeadline {
        var taskDeadline: TaskDeadline

        val deadlineDate = item.task?.deadlineDate.orEmpty()
        val closeDate = item.closeDate ?: 0L

        val deadlineDateText =
            DateUtil.getLocalTimeFromUTC(deadlineDate, DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN)
        val closeDateText =
            DateUtil.getLocalTimeFromUTC(closeDate, DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN)

        val deadlineDateLocalTime = DateUtil.getLongDatePattern(deadlineDate)

        // The overrun is formatted as hour and minute fields without time-zone shifting, so that a
        // duration does not get an offset added to it. A close 90 minutes after the deadline gives
        // 5,400,000 ms, which becomes 01 and 30 in report_time. The difference is computed even
        // when it goes unused or is negative.
        val diff = closeDate - deadlineDate
        val diffHour = DateUtil.getStringTimeWithoutTZConverting(diff, DateUtil.DATE_HH_PATTERN)
        val diffMinutes = DateUtil.getStringTimeWithoutTZConverting(diff, DateUtil.DATE_MM_PATTERN)
        val diffText = context.getString(R.string.report_time, diffHour, diffMinutes)

        // Both values come from the same DateUtil helper, so equal strings mean the deadline falls
        // on the current local day.
        val todayLocalTime = DateUtil.getLongDatePattern(Calendar.getInstance().timeInMillis)

        taskDeadline =
            when {
                // A close date of 0 means the task has not been closed yet
                closeDate == 0L ->
                    when {
                        // The overdue check runs first, so a deadline earlier today is reported as
                        // NotOnTime rather than Today.
                        Calendar.getInstance().time.time > deadlineDate ->
                            TaskDeadline.NotOnTime(deadlineDateText)

                        todayLocalTime == deadlineDateLocalTime -> {
                            val today =
                                DateUtil.getLocalTimeFromUTC(
                                    deadlineDate,
                                    DateUtil.HOURS_MINUTES_PATTERN,
                                )
                            TaskDeadline.Today(
                                context.getString(
                                    R.string.today_until,
                                    today,
                                ),
                            )
                        }

                        else -> TaskDeadline.Later(deadlineDateText)
                    }

                // The overrun suffix is appended only when the task status is CLOSED. A close
                // exactly at the deadline is not greater, so it falls to CompletedOnTime.
                closeDate > deadlineDate ->
                    if (item.task?.status == "CLOSED") {
                        TaskDeadline.NotOnTime("$closeDateText (+$diffText)")
                    } else {
                        TaskDeadline.NotOnTime(closeDateText)
                    }

                else -> {
                    TaskDeadline.CompletedOnTime(closeDateText)
                }
            }
        return taskDeadline
    }

    /**
     * At most two tags are built: a shop tag first, then a type tag. listOfNotNull drops whichever
     * is absent, so the result has zero, one or two entries.
     */
    private fun getTags(
        item: ExecutableTask,
        context: Context,
        features: CanbanFeatureMap,
    ): List<TaskTag> {
        val tagShop =
            if (item.task?.userRole == "executor") {
                item.shopName?.let {
                    TaskTag(
                        value = it,
                        color = TagColor.DEFAULT,
                    )
                }
            } else if (item.task.totalCount?.takeIf { it == 1 } != null) {
                item.shopName?.let {
                    TaskTag(
                        value = it,
                        color = TagColor.DEFAULT,
                    )
                }
            } else {
                null
            }

        // A survey template feature takes priority over the task type. Without one, only ROUTED
        // tasks get a tag, made of the inspection template label followed by the checklist
        // template name.
        val tagType =
            features.get<SurveyTemplateCanbanFeature>()?.let {
                TaskTag(
                    value = it.templateName,
                    color = TagColor.DEFAULT,
                )
            } ?: run {
                if (item.task.taskType == "ROUTED") {
                    TaskTag(
                        value = "${context.getString(R.string.inspection_template)} ${item.task.checklistTemplateName}",
                        color = TagColor.DEFAULT,
                    )
                } else {
                    null
                }
            }

        return listOfNotNull(
            tagShop,
            tagType,
        )
    }

    /**
     * A null counter gives null. Many unread messages are shown as 100. isReadComment receives the
     * has-unread flag, which is true only for the two unread variants. Both when expressions have
     * no else branch, so a new counter subtype must be handled here before the code compiles.
     */
    @Suppress("MagicNumber")
    private fun getCommentsInfo(messageCounter: MessageCounter?): CommentsInfo? =
        messageCounter?.let {
            val count =
                when (messageCounter) {
                    is MessageCounter.ManyUnreadMessages -> 100
                    is MessageCounter.UnreadMessages -> messageCounter.amount
                    is MessageCounter.ZeroMessages, is MessageCounter.ZeroUnreadMessages -> 0
                    is MessageCounter.CountReadMessages -> messageCounter.msgMessagesCount
                }

            val hasUnread =
                when (messageCounter) {
                    is MessageCounter.ManyUnreadMessages -> true
                    is MessageCounter.UnreadMessages -> true
                    is MessageCounter.ZeroMessages, is MessageCounter.ZeroUnreadMessages -> false
                    is MessageCounter.CountReadMessages -> false
                }

            CommentsInfo(
                unread = count,
                isReadComment = hasUnread,
            )
        }

    /**
     * Milliseconds are formatted as day.month hours:minutes in the default locale, with no year. A
     * null input stays null.
     */
    private fun plannedDate(start: Long?): String? =
        start?.let {
            val pattern = "dd.MM HH:mm"
            val timeText = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(it))
            timeText
        }

    /**
     * A task counts as returned as soon as any returner id is present.
     */
    private fun isTaskReturned(item: ExecutableTask) = item.returnerId != null

    /**
     * Only the four upper-case role strings map to a RoleE. A null or unknown role gives null.
     */
    private fun getUserRole(item: ExecutableTask) = item.userRole?.let {
        when (it) {
            "AUTHOR" -> RoleE.AUTHOR
            "MY_SHOP" -> RoleE.MY_SHOP
            "OBSERVER" -> RoleE.OBSERVER
            "EXECUTOR" -> RoleE.EXECUTOR
            else -> null
        }
    }

    /**
     * The raw role string is compared with the executor's roleText, so this flag can be true even
     * when getUserRole found no matching role.
     */
    private fun getCurrentUserRelatedInfo(item: ExecutableTask): Boolean =
        item.userRole == RoleE.EXECUTOR.roleText

    /**
     * These private overloads turn a null number into zero and apply only inside this object.
     */
    private fun Int?.orEmpty() = this ?: 0
    private fun Long?.orEmpty() = this ?: 0L
}
