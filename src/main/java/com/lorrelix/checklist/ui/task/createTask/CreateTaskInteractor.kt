/*
 * Builds a CreateTaskBody from the create-task form values and sends it through the task
 * repository. For the returned task id it then records offline videos, queues sync requests,
 * registers photo and file URIs with CreateTaskHelper, and starts the attachment upload service.
 * The body is kept in a field so getAnalyticsArguments can turn it into analytics attributes
 * later, resolving executor and observer ids to contacts. Until createTask has stored a body, that
 * method returns an empty map. Smaller helpers expose the survey and signature switches as Boolean
 * flows, the offline video list and a fixed default notification set.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.net.model.CreateTaskBody
import com.lorrelix.checklist.core.net.model.Executors
import com.lorrelix.checklist.core.net.model.Observers
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.net.model.TaskListItem
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.manualTasks.CreateTaskHelper
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.attachments.SendTaskAttachmentsService
import com.lorrelix.checklist.mappers.TaskNotificationMapper
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.model.TaskNotification
import com.lorrelix.checklist.model.TaskType
import com.lorrelix.checklist.repository.TaskRepository
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.util.copyToFile
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.util.StartServiceUtil
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

class CreateTaskInteractor(
    private val repository: TaskRepository,
    private val orgstructRepo: OrgstructRepo,
    private val appSettings: AppSettings,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val context: Context,
    private val taskDb: TaskDbHolder,
    private val db: WrsDB
) {

    /**
     * Body from the last createTask call. getAnalyticsArguments reads it and returns an empty map
     * while it is null.
     */
    private var createTaskBodyAnalytics: CreateTaskBody? = null
    /**
     * Count of non-stub attachments from the last createTask call, reported as the attachments
     * attribute.
     */
    private var attachmentsSizeAnalytics = 0

    /**
     * The body is stored for analytics before repository.createTask runs, so it is kept even if
     * that call throws. After the server returns the task, the steps run in a fixed order: video
     * records, sync requests, helper reset, attachment URIs, the upload service, then the
     * analytics event.
     */
    @Suppress("ComplexMethod")
    suspend fun createTask(
        taskType: CreateTaskFragment.TaskType,
        surveyTemplate: Survey.Template?,
        taskName: String,
        taskDescription: String,
        deadline: Long,
        taskNotifications: List<TaskNotification>?,
        selectedReminder: CreateTaskFragment.TaskRemind?,
        minCountAttachments: Int,
        requiredComment: Boolean,
        requiredSignature: Boolean,
        denyLoadPhotoGallery: Boolean,
        executors: TaskExecutors,
        observers: TaskExecutors?,
        attachments: List<CreateTaskAttachmentAdapter.Attachment>,
        videoAttachments: HashMap<String, Boolean?>,
        requiredApproval: Boolean,
        attachmentsRequired: Boolean,
        deadlineTimeEnabled: Boolean,
        delegationEnabled: Boolean,
        isOnlyTaskComplete: Boolean,
        priorityId: Int,
        plannedDate: Long?,
        cbProhibitStart: Boolean?,
        plannedStartTimeEnabled: Boolean?,
        subType: String?
    ) {
        val body = CreateTaskBody()
        // The when is an expression over the enum, so a new TaskType value will not compile until
        // it is mapped here.
        body.taskType = when (taskType) {
            CreateTaskFragment.TaskType.Common -> "COMMON"
            CreateTaskFragment.TaskType.PhotoReport -> "PHOTO_REPORT"
            CreateTaskFragment.TaskType.Survey -> "SURVEY"
        }
        body.formTemplateId = surveyTemplate?.id
        body.name = taskName
        body.description = taskDescription
        body.minAttachmentsCount = minCountAttachments
        body.executorsCommentRequired = requiredComment
        body.isLoadPhotoFromGalleryProhibited = denyLoadPhotoGallery
        body.signatureRequired = requiredSignature
        body.needApproval = requiredApproval
        body.attachmentsRequired = attachmentsRequired
        body.deadlineTimeEnabled = deadlineTimeEnabled
        body.delegationEnable = delegationEnabled
        // When isUserOnYourselfRole is true the role becomes USER, which also makes the next check
        // skip withManyExecutors.
        if (executors.isUserOnYourselfRole()) {
            executors.executorRole = UserLevel.USER
        }
        // withManyExecutors is set only for non-USER roles. For USER it keeps whatever
        // CreateTaskBody starts with.
        if (executors.executorRole != UserLevel.USER) {
            body.withManyExecutors = isOnlyTaskComplete
        }

        body.priorityId = priorityId
        body.plannedStartDate = plannedDate
        body.plannedStartTimeEnabled = plannedStartTimeEnabled
        // A null subType leaves the body's own subType value untouched.
        subType?.let { body.subType = it }
        // Maps the tri-state flag: true becomes YES, false becomes NO, and null stays null.
        body.startBeforePlannedStartDate = (
            when (cbProhibitStart) {
                true -> "YES"
                false -> "NO"
                null -> null
            }
        )

        // A null reminder, or one not listed here, sends no notification period.
        body.notificationPeriod = when (selectedReminder) {
            CreateTaskFragment.TaskRemind.EveryDay -> "daily"
            CreateTaskFragment.TaskRemind.DayBeforeDeadline -> "dayBeforeDeadline"
            CreateTaskFragment.TaskRemind.LastDayDeadline -> "deadline"
            CreateTaskFragment.TaskRemind.OneDayWeek -> "weekly"
            else -> null
        }
        body.deadlineDate = deadline
        // A null or empty list leaves body.notifications unset instead of sending an empty list.
        if (!taskNotifications.isNullOrEmpty()) {
            body.notifications = TaskNotificationMapper.mapToResponse(taskNotifications)
        }
        // Without a subType the executors carry explicit user ids. With a subType the user ids are
        // dropped and SHOP is passed, leaving only objectsToUsers to select people.
        body.executors = if (subType == null) {
            Executors(
                executors.executorRole.name,
                executors.userIds,
                executors.objectsToUsers,
                null
            )
        } else {
            Executors(
                executors.executorRole.name,
                null,
                executors.objectsToUsers,
                "SHOP"
            )
        }
        // Observers are always enabled. Custom observers are filled only when observer ids were
        // given, after those ids are resolved to contacts.
        body.observersEnabled = true
        observers?.userIds?.let { observersIds ->
            val outerObservers = orgstructRepo.getUsers(observersIds)
            // If getUsers returns null, customObservers is set to null as well.
            body.customObservers = outerObservers?.map { Observers(it.contact.id, it.contact.displayName) }
        }

        createTaskBodyAnalytics = body
        // Stub entries are not counted. For example, two photos plus one stub give 2.
        attachmentsSizeAnalytics = attachments.count {
            it.attachmentType !is CreateTaskAttachmentAdapter.AttachmentType.StubType
        }

        // Suspends until the server returns the created task. Its id keys every later step.
        val taskItem: TaskListItem = repository.createTask(body)
        // Each key is a video path. The value tells whether the video came from the camera, and
        // null is stored as fromCamera true.
        videoAttachments.forEach { entry ->
            taskDb.videoOfflineAttachmentDao.insert(
                VideoOfflineAttachment(
                    taskId = taskItem.id.toLong(),
                    path = entry.key,
                    status = if (subType != null || entry.value == null) {
                        // A subType or an unknown source sends the video to COMPRESS first,
                        // otherwise to CREATE. For example, (path, false) with no subType gives
                        // CREATE and fromCamera false.
                        VideoOfflineAttachment.NextProcess.COMPRESS
                    } else {
                        VideoOfflineAttachment.NextProcess.CREATE
                    },
                    fromCamera = entry.value ?: true,
                    attachFileToTask = VideoOfflineAttachment.TaskType.CREATE_TASK
                )
            )
        }
        // Attachment sync is queued for every task. Survey tasks also queue AllTasks here, and
        // AllTasks is queued again below for all types, so a survey enqueues it twice.
        SyncManager.enqueue(BaseSyncManager.SyncRequest.AllAttachments)
        if (taskType == CreateTaskFragment.TaskType.Survey) {
            SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
        }
        // Clears the shared helper and gives it just this task id before the URIs below are added
        // to it.
        CreateTaskHelper.getInstance().clear()
        CreateTaskHelper.getInstance().addCreatedTaskId(taskItem.id.toLong())
        SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
        // Gives each copied gallery photo a distinct name suffix: the first copy gets _0, the
        // second _1, and so on.
        var copyFileCount = 0

        attachments.forEach {
            when (it.attachmentType) {
                // Files are added by their plain path with code 112. Photos use code 114 and a
                // file: scheme prefix on the absolute path.
                CreateTaskAttachmentAdapter.AttachmentType.FileType -> {
                    CreateTaskHelper
                        .getInstance()
                        .addUri(112, it.file.path, false, false)
                }
                is CreateTaskAttachmentAdapter.AttachmentType.PhotoType -> {
                    // Camera photos are referenced where they are. Gallery photos are copied first
                    // and added only if the copy exists.
                    if (it.attachmentType.fromCamera) {
                        CreateTaskHelper
                            .getInstance()
                            .addUri(
                                114,
                                "file:${it.file.absolutePath}",
                                true,
                                false
                            )
                    } else {
                        val copied = copyFile(it.file, copyFileCount.toString())
                        if (copied.exists()) {
                            CreateTaskHelper
                                .getInstance()
                                .addUri(
                                    114,
                                    "file:${copied.absolutePath}",
                                    true,
                                    true
                                )
                        }
                        // The counter advances even when a copy failed, so suffixes can skip
                        // numbers.
                        copyFileCount++
                    }
                }
                is CreateTaskAttachmentAdapter.AttachmentType.VideoType -> { }
                CreateTaskAttachmentAdapter.AttachmentType.StubType -> { }
            }
        }
        // Starts the upload service for the new task only after every URI has been registered with
        // the helper.
        StartServiceUtil.startForegroundService(context, SendTaskAttachmentsService.getStartIntent(context, taskItem.id))

        // Builds the success event from the stored body and adds the new task id.
        val analyticsArguments = getAnalyticsArguments()
        analyticsArguments[Analytics.Attribute.taskId] = taskItem.id.toString()
        Analytics.log(Analytics.Event.createTask_create_success, analyticsArguments)
    }

    /**
     * Executor ids come from the objectsToUsers values and from userIds, and observer ids from
     * customObservers. The method resolves these ids through suspending orgstruct lookups. Each
     * contact is written as (login, level, displayName), and entries are joined by commas, e.g.
     * "(l1, v1, n1), (l2, v2, n2)". A null lookup result leaves that string empty.
     */
    suspend fun getAnalyticsArguments(): MutableMap<Analytics.Attribute, String?> {
        val body = createTaskBodyAnalytics ?: return mutableMapOf()
        val execs = StringBuilder()
        // The LinkedHashSet keeps first-seen order and lists an id only once when it appears in
        // both sources.
        val executorsIds: MutableSet<Long> = LinkedHashSet()
        body.executors.objectsToUsers?.values?.forEach { executorsIds.addAll(it) }
        body.executors.userIds?.let { executorsIds.addAll(it) }
        orgstructRepo.getUsers(executorsIds.toList())?.forEach {
            // The separator goes before every entry except the first, because the builder is blank
            // only before the first append.
            if (execs.isNotBlank()) execs.append(", ")
            execs.append("(")
                .append(it.contact.login).append(", ")
                .append(it.contact.level).append(", ")
                .append(it.contact.displayName)
                .append(")")
        }
        val observers = StringBuilder()
        val observersIds = body.customObservers?.map { it.observerId }
        val observersList = observersIds?.let { orgstructRepo.getUsers(it) }
        observersList?.forEach {
            if (observers.isNotBlank()) observers.append(", ")
            observers.append("(")
                .append(it.contact.login).append(", ")
                .append(it.contact.level).append(", ")
                .append(it.contact.displayName)
                .append(")")
        }
        // The create date is taken when the analytics are built, not from the body.
        val dateCreate: String = DateUtil.getStringDateAndTime(Calendar.getInstance().timeInMillis)
        val dateDeadline: String = DateUtil.getStringDateAndTime(body.deadlineDate)
        // attachmentsRequired is derived from minAttachmentsCount > 0 rather than from
        // body.attachmentsRequired, so a minimum of 0 reports false.
        return mutableMapOf(
            Analytics.Attribute.taskTypeName to body.taskType,
            Analytics.Attribute.taskName to body.name,
            Analytics.Attribute.description to body.description,
            Analytics.Attribute.createDate to dateCreate,
            Analytics.Attribute.deadlineDate to dateDeadline,
            Analytics.Attribute.attachments to attachmentsSizeAnalytics.toString(),
            Analytics.Attribute.attachmentsRequired to (body.minAttachmentsCount > 0).toString(),
            Analytics.Attribute.banFromGallery to "${body.isLoadPhotoFromGalleryProhibited}",
            Analytics.Attribute.minAttachments to "${body.minAttachmentsCount}",
            Analytics.Attribute.executors to execs.toString(),
            Analytics.Attribute.remind to body.notificationPeriod,
            Analytics.Attribute.commentRequired to "${body.executorsCommentRequired}",
            Analytics.Attribute.observers to observers.toString()
        )
    }

    /**
     * Copies the file into a newly generated photo file whose name carries the given suffix. On
     * any exception it logs the error and deletes the partial file. The returned file may
     * therefore not exist, which is why createTask checks exists().
     */
    private fun copyFile(file: File, name: String): File {
        val photo = PhotoUtil.generatedPhoto("_$name")
        try {
            val inStream: InputStream = FileInputStream(file)
            inStream.copyToFile(photo.file!!)
        } catch (e: Exception) {
            Log.e("error", e.toString())
            photo.file?.delete()
        }
        return photo.file!!
    }

    /**
     * Puts the current user's id first and keeps duplicates. For example, user 5 with [7, 5] gives
     * [5, 7, 5].
     */
    fun getExecutorsWithCurrentUser(userIds: List<Long>): List<Long> {
        val executors = mutableListOf(appSettings.userId.toLong())
        executors.addAll(userIds)
        return executors
    }

    /**
     * The property is read as a flow, and any value other than true, including null, is emitted as
     * false.
     */
    fun getSurveyEnabled(): Flow<Boolean> =
        SurveyEnabledFlow(systemPropertyRepo.getBooleanPropertyAsFlow("modules.survey.enable"))

    /**
     * Like getSurveyEnabled: a missing or non-true property value is emitted as false.
     */
    fun getConfirmationSignatureEnabled(): Flow<Boolean> =
        ConfirmationSignatureEnabledFlow(
            systemPropertyRepo.getBooleanPropertyAsFlow("modules.confirmation-signature.enable")
        )

    /**
     * Live list of offline videos recorded for task creation, the same records createTask inserts.
     */
    fun getUploadingVideo(): LiveData<List<VideoOfflineAttachment>> =
        taskDb.videoOfflineAttachmentDao.getVideosByTaskType(VideoOfflineAttachment.TaskType.CREATE_TASK)

    /**
     * Returns 15 entries. Because inApp and email are both true, !email and !inApp mean off.
     * Author and executor entries therefore have email and push off, while observers get both for
     * every event except RESPONSE_START, which is off.
     */
    fun getDefaultTaskNotificationsForYourself(): List<TaskNotification> {
        val roleAuthor = RoleE.AUTHOR
        val roleExecutor = RoleE.EXECUTOR
        val roleObserver = RoleE.OBSERVER

        val inApp = true
        val email = true

        return listOf(
            TaskNotification(isEmail = !email, isPush = !inApp, roleAuthor, TaskType.CLOSE),
            TaskNotification(isEmail = !email, isPush = !inApp, roleAuthor, TaskType.OVERDUE),
            TaskNotification(isEmail = !email, isPush = !inApp, roleAuthor, TaskType.UPDATE),
            TaskNotification(
                isEmail = !email,
                isPush = !inApp,
                roleAuthor,
                TaskType.RESPONSE_START
            ),

            TaskNotification(isEmail = !email, isPush = !inApp, roleExecutor, TaskType.CREATE),
            TaskNotification(isEmail = !email, isPush = !inApp, roleExecutor, TaskType.OVERDUE),
            TaskNotification(isEmail = !email, isPush = !inApp, roleExecutor, TaskType.UPDATE),
            TaskNotification(
                isEmail = !email,
                isPush = !inApp,
                roleExecutor,
                TaskType.RESPONSE_START
            ),
            TaskNotification(isEmail = !email, isPush = !inApp, roleExecutor, TaskType.RETURN),

            TaskNotification(isEmail = email, isPush = inApp, roleObserver, TaskType.CREATE),
            TaskNotification(isEmail = email, isPush = inApp, roleObserver, TaskType.OVERDUE),
            TaskNotification(isEmail = email, isPush = inApp, roleObserver, TaskType.UPDATE),
            TaskNotification(isEmail = email, isPush = inApp, roleObserver, TaskType.RETURN),
            TaskNotification(isEmail = email, isPush = inApp, roleObserver, TaskType.CLOSE),
            TaskNotification(
                isEmail = !email,
                isPush = !inApp,
                roleObserver,
                TaskType.RESPONSE_START
            )
        )
    }
}
