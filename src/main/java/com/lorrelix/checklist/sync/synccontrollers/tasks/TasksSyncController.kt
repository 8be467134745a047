/*
 * Synchronizes executable tasks with the server in one pass. When online, syncModule first pushes
 * queued executor comments, then queued surveys through SurveySyncHelper, then queued status
 * changes (start, close, return). After that it refreshes priorities and pulls manual task
 * versions, linked application instances and surveys. Queued statuses are read row by row from a
 * TaskDb cursor, and each row leaves the queue on success or on specific HTTP codes, so other
 * failures stay queued for the next run. A close that gets a 409 is retried once with the version
 * taken from the x-error-text header, and a failed close has its header text mapped to a
 * TaskClosureStatus. Downloaded application instances are written into the temporary quick survey
 * tables, with server question and possible-answer ids remapped to local row ids before conditions
 * are stored.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyCondition
import com.lorrelix.checklist.core.model.TempQuickSurveyHintFile
import com.lorrelix.checklist.core.model.TempQuickSurveyPossibleAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionConditionType
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.net.model.ChildTaskReturnBody
import com.lorrelix.checklist.core.net.model.ExecutableTask
import com.lorrelix.checklist.core.net.model.ManualTaskError
import com.lorrelix.checklist.core.net.model.TaskInstanceQuestionAnswers
import com.lorrelix.checklist.core.net.model.TaskUpdateBody
import com.lorrelix.checklist.core.net.model.Version
import com.lorrelix.checklist.core.net.model.quickSurvey.ConditionType
import com.lorrelix.checklist.core.net.model.tasks.ApplicationsBody
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskUpdateBody
import com.lorrelix.checklist.core.net.model.tasks.ManualTaskVersion
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.event.ReauthRequired
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.manualTasks.ManualTaskSyncHelper
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.tasks.model.TaskClosureStatus
import com.lorrelix.checklist.tasks.TaskDb
import com.lorrelix.checklist.tasks.event.TaskDbChanged
import com.lorrelix.checklist.ui.survey.CompressionImageInteractor
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import com.lorrelix.checklist.util.logger.logAny
import de.greenrobot.event.EventBus
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit.RetrofitError
import retrofit2.Response

class TasksSyncController(
    private val applicationContext: Context,
    private val api: IRestApi,
    private val taskDb: TaskDbHolder,
    private val taskRepo: TaskRepo,
    private val surveyRepo: ISurveyRepository,
    private val compressionImageInteractor: CompressionImageInteractor,
    private val surveySavingProgressHelper: SurveySavingProgressHelper,
    private val repo: IChecklistSyncRepository,
    private val db: WrsDB,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
    private val catalogRepo: CatalogRepository,
    private val tenantPropertyRepo: TenantPropertyRepo,
) : SyncController<Long> {

    override var isSyncRunning: Boolean = false

    /**
     * The steps run strictly one after another. An exception escaping a step ends the run and
     * skips the later steps; for example, fetchTasks throws on a non-200 versions response.
     * sendTasksComments and sendTasksStatuses catch errors per queued item, so a single bad item
     * does not stop them.
     */
    override suspend fun syncModule(syncType: Long?) {

        // When offline, the user gets a snack and nothing is sent or fetched.
        if (!NetworkUtils.isConnectionAvailable) {
            EventBus.getDefault().post(ShowSnack(R.string.no_internet_check_connection))
            return
        }

        // One helper instance serves both the survey send step and, later, the getSurveys call at
        // the end of fetchTasks.
        val surveySyncHelper = SurveySyncHelper(this.surveyRepo, this.compressionImageInteractor, surveySavingProgressHelper)
        sendTasksComments() //проводим отправку
        surveySyncHelper.sendSurveys(applicationContext)   //проводим отправку
        sendTasksStatuses()
        fetchTaskPriorities()
        fetchTasks(surveySyncHelper)
    }

    /**
     * Sends each queued executor comment. On success the comment is removed from the queue and the
     * version the server returned is stored through updateQueuedStatusVersion for that child task.
     */
    private suspend fun sendTasksComments() {
        val db = TaskDb.getInstance()
        val queuedComments = db.allQueuedExecutorComments
        for (queuedComment in queuedComments) {
            try {
                // A null response exits the whole method, not just this item, so the remaining
                // queued comments wait for the next sync.
                val task = RetrofitNet.service.updateCommentInExecutableTaskSync(queuedComment.childTaskId, queuedComment)
                        ?: return

                db.getParentIdByChildId(queuedComment.childTaskId)
                taskRepo.removeChildCommentFromQueue(queuedComment.childTaskId)
                // If the server omits the version, this throws and lands in the generic catch
                // below, which only logs.
                taskRepo.updateQueuedStatusVersion(queuedComment.childTaskId, task.version!!)

            } catch (e: RetrofitError) {
                // A 401 requests re-authentication and keeps the comment queued. 400, 404 and 409
                // are treated as final and drop the comment. Any other code or network error
                // leaves it queued.
                val errorStatusCode = e.response?.status
                if (errorStatusCode == 401) {
                    EventBus.getDefault().post(ReauthRequired())
                }
                if (errorStatusCode == 404 || errorStatusCode == 400 || errorStatusCode == 409) {
                    taskRepo.removeChildCommentFromQueue(queuedComment.childTaskId)
                }
                log(e, SentryLog.Message.TaskSyncLog)
            } catch (e: Throwable) {
                log(e, SentryLog.Message.TaskSyncLog)
            }

        }
    }

    /**
     * Each cursor row is one queued status change for a child task, with type 0 meaning start, 1
     * close and 2 return, as the branch labels show. A row is skipped and left queued while the
     * task still has offline video attachments, while its survey is still being saved, or when
     * originallyEdited is 1.
     */
    private suspend fun sendTasksStatuses() {
        val db = TaskDb.getInstance()
        val queued = db.allQueuedExecutorStatusesWithComments()
            ?: return

        // An empty cursor is closed here because the close at the end of the method is only
        // reached after the loop.
        if (!queued.moveToFirst()) {
            queued.close()
            return
        }
        // Every path through the body must call moveToNext, either before a continue or at the
        // bottom; otherwise the loop would repeat the same row forever.
        while (!queued.isAfterLast) {

            val childId = queued.getLong(queued.getColumnIndexOrThrow("childId"))

            // Loads all offline video attachments for every row and checks whether any belongs to
            // this child. While videos are pending, the close waits and the user is told the child
            // id.
            if (taskDb.videoOfflineAttachmentDao.getAll().any { it.taskId == childId }) {
                queued.moveToNext()
                EventBus.getDefault().post(ShowSnack(String.format(
                    applicationContext.getString(R.string.manual_task_execute_close_after_videos_uploaded), childId))
                )
                continue
            }

            val surveyInstanceId: String? = taskRepo.getChildTaskSurveyInstance(childId)
            if (surveyInstanceId != null) {
                // A survey still being saved blocks sending this row; the row is left queued
                // without a message.
                if (surveySavingProgressHelper.isSurveyProcessing(surveyInstanceId)) {
                    queued.moveToNext()
                    continue
                }
            }

            val parentId = queued.getLong(queued.getColumnIndexOrThrow("parentId"))
            val version = queued.getInt(queued.getColumnIndexOrThrow("version"))
            val statusCode = queued.getInt(queued.getColumnIndexOrThrow("type"))
            // Dates are stored as epoch milliseconds, and a NULL column becomes a null date in the
            // request body.
            val startDate = if (queued.isNull(queued.getColumnIndexOrThrow("startDate")))
                null
            else
                Date(queued.getLong(queued.getColumnIndexOrThrow("startDate")))
            val finishDate = if (queued.isNull(queued.getColumnIndexOrThrow("closeDate")))
                null
            else
                Date(queued.getLong(queued.getColumnIndexOrThrow("closeDate")))
            val comment = queued.getString(queued.getColumnIndexOrThrow("childComment"))
            val originallyEdited = queued.getInt(queued.getColumnIndexOrThrow("originallyEdited"))
            // Rows with value 1 are skipped and not removed here. Value 2 additionally spreads the
            // new status to the parent's other child versions further down.
            if (originallyEdited == 1) {
                queued.moveToNext()
                continue
            }
            // The close branch changes this body's version after the start call, so closeTask sees
            // the updated value.
            val tub = TaskUpdateBody()
            tub.setVersion(version)
            tub.setComment(comment)
            tub.setStartDate(startDate)
            tub.setFinishDate(finishDate)

            try {

                var executableTask: ExecutableTask? = null

                var taskClosureStatus: TaskClosureStatus? = null

                when (statusCode) {
                    // close
                    1 -> {
                        // Before closing, the task is started. If start succeeds, its returned
                        // version replaces the queued one: a start returning version 5 sends the
                        // close with 5, while a null start result leaves the version null, which
                        // closeTask turns into 0. If start throws, the child is only marked
                        // started locally and the close goes out with the queued version.
                        val startTaskRes = runCatching {
                            startTask(childId, tub)
                        }
                        startTaskRes.onSuccess { tub.version = it?.version }
                        if (startTaskRes.isFailure) {
                            taskRepo.onChildStatusTaskStarted(childId)
                        }
                        val closedTaskWithStatus = closeTask(childId, tub)
                        executableTask = closedTaskWithStatus.first
                        taskClosureStatus = closedTaskWithStatus.second
                    }
                    // start
                    0 -> {
                        // Any failure propagates to the catches below and the row stays queued
                        // unless the status code says otherwise.
                        executableTask = startTask(childId, tub)
                    }
                    // return
                    2 -> {
                        // The return body carries the queued version plus any supervisor comment
                        // stored locally for this child.
                        val crtb = ChildTaskReturnBody()
                        crtb.version = version
                        val returnTaskComment = taskDb.returnTaskCommentsDao.getCommentByIdSuspend(childId)
                        if (returnTaskComment != null) {
                            crtb.supervisorComment = returnTaskComment.comment
                        }
                        executableTask = try {
                            RetrofitNet.service.returnExecutableTaskSync(childId, crtb)
                        } catch (e: Throwable) {
                            log(e, SentryLog.Message.TaskSyncError, Pair("RetrofitNet.service.returnExecutableTaskSync(childTaskId, body)", tub))
                            throw e
                        }

                        // This is reached only after the return call succeeds, because a failed
                        // call rethrows above; the local return comment therefore survives for the
                        // next attempt.
                        taskDb.returnTaskCommentsDao.deleteById(childId)
                    }
                }

                // A rejected close shows a snack with the child number and drops the row, so the
                // same close is not sent again. Retrofit2 gives a null body for unsuccessful
                // responses, so executableTask is null here and the block below is skipped.
                taskClosureStatus?.let { status ->
                    if (status != TaskClosureStatus.OK) {
                        EventBus.getDefault().post(ShowSnack(applicationContext.getString(R.string.message_task_form_closed_error) + " №" + childId))
                        taskRepo.removeChildStatusFromQueue(childId)
                    }
                }

                // Stores the server's copy of the task under the parent and dequeues it by the id
                // the server returned. For originallyEdited 2, every child version of the parent
                // takes the returned status and is dequeued too. TaskDbChanged tells listeners to
                // reload.
                executableTask?.let {
                    taskRepo.updateExecutableTaskSingle(it, parentId, true)
                    taskRepo.removeChildStatusFromQueue(it.id.toLong())
                    if(originallyEdited==2){
                        taskRepo.getChildTaskVersionsByParentId(parentId).forEach { taskVersion ->
                            taskRepo.updateChildTaskStatus(taskVersion.id, it.status)
                            taskRepo.removeChildStatusFromQueue(taskVersion.id)
                        }
                    }
                    EventBus.getDefault().post(TaskDbChanged())
                }

            } catch (e: RetrofitError) {
                // A 401 only requests re-authentication and keeps the row. A 400 on a close row
                // drops it only when the error message mentions Attachments. A 409 saves the
                // server's task, if the body parses, and drops the row. Other codes keep the row
                // queued.
                when (e.response?.status) {
                    401 -> {
                        EventBus.getDefault().post(ReauthRequired())
                    }
                    400 -> {
                        if (statusCode == 1) {
                            var responseContainsAttachmentsError = false
                            // If the error body cannot be read as ManualTaskError, the failure is
                            // logged and the result counts as no attachment error, so the row
                            // stays queued.
                            val error = try {
                                e.getBodyAs(ManualTaskError::class.java) as ManualTaskError
                            } catch (e: Throwable) {
                                log(e, SentryLog.Message.TaskSyncLog)
                                null
                            }
                            if (error != null) {
                                responseContainsAttachmentsError = error.message.contains("Attachments")
                            }
                            if (responseContainsAttachmentsError) {
                                //attachment error 400
                                taskRepo.removeChildStatusFromQueue(childId)
                            }
                        }
                    }
                    409 -> {
                        // The conflict body is read as the server's current ExecutableTask, and a
                        // parse failure only logs.
                        val response = runCatching { e.getBodyAs(ExecutableTask::class.java) }
                            .onFailure { t -> log(t, SentryLog.Message.TaskSyncLog) }
                            .getOrNull()
                        if (response is ExecutableTask) {
                            taskRepo.updateExecutableTaskSingle(response, parentId, true)
                        }

                        taskRepo.removeChildStatusFromQueue(childId)
                    }
                }
                log(e, SentryLog.Message.TaskSyncLog)
            } catch (e: Throwable) {
                log(e, SentryLog.Message.TaskSyncLog)
            }

            // Advances after a success or after a caught failure, so one failing row does not
            // block the rows after it.
            queued.moveToNext()
        }
        queued.close()
    }

    private suspend fun fetchTaskPriorities() {
        taskRepo.fetchTaskPriorities()
    }

    /**
     * Pulls manual task versions and reconciles local tasks, updates executable tasks, deletes
     * quick surveys marked for removal and downloads linked application instances. It then prunes
     * responses the server no longer lists, refreshes tasks lacking a required signature and pulls
     * surveys. Unlike the send steps, failures here are logged and rethrown.
     */
    private suspend fun fetchTasks(surveySyncHelper: SurveySyncHelper) {
        val manualTaskSyncHelper = ManualTaskSyncHelper(applicationContext)

        val taskDb = TaskDb.getInstance(applicationContext)

        // Any code other than 200 is logged with its body and error body, then thrown, which ends
        // the sync run.
        val responseForManualTasksVersions = api.getManualTasksVersions()
        if (responseForManualTasksVersions.code() != 200) {
            logAny(
                responseForManualTasksVersions,
                SentryLog.Message.ManualTasksVersionsNot200,
                "code == " + responseForManualTasksVersions.code() +
                        ", body == " + responseForManualTasksVersions.body() +
                        ", errorBody == " + responseForManualTasksVersions.errorBody()
            )
            throw Exception("api.getManualTasksVersions() == $responseForManualTasksVersions")
        }

        // The text is read from a clone of the body's Okio buffer and kept, so the same string can
        // be logged if parsing fails.
        val stringForLogging = try {
            val body = responseForManualTasksVersions.body()
            body?.source()?.buffer?.clone()?.readString(Charset.forName("UTF-8"))
        } catch (e: Throwable) {
            log(e, SentryLog.Message.ManualTasksVersionsDeserialization, "exception while body to string")
            throw e
        }

        // The TypeToken keeps the generic element type that Gson would otherwise lose through
        // erasure.
        val type = object : TypeToken<ArrayList<ManualTaskVersion>>() {}.type

        val manualTasksVersions: ArrayList<ManualTaskVersion> = try {
            // A null string or a JSON null yields null, and the non-null assertion then throws;
            // the raw text is logged before rethrowing.
            Gson().fromJson<ArrayList<ManualTaskVersion>>(stringForLogging, type)!!
        } catch (e: Throwable) {
            log(e, SentryLog.Message.ManualTasksVersionsDeserialization, stringForLogging ?: "null")
            throw e
        }

        // The verified versions feed into building the queue below and are cleared once the queue
        // exists.
        val verifiedVersions: MutableList<Version> = manualTaskSyncHelper.removeExcessTasksAndGetActual(manualTasksVersions, taskDb)

        val responsesVersions = ManualTaskUpdater(manualTaskSyncHelper)

        val queue: Map<Long, List<Version>> = manualTaskSyncHelper.getNewManualTasksAndResponses(responsesVersions, manualTasksVersions, verifiedVersions, taskDb)

        verifiedVersions.clear()

        // Executable tasks are updated from the queue before quick surveys marked for deletion are
        // removed on the server.
        manualTaskSyncHelper.updateExecutableTasks(ExecutableTasksUpdater(this, manualTaskSyncHelper, taskDb), queue, taskDb)
        deleteQuickSurvey()

        val manualTasks = this.taskDb.manualWithExecutableTaskDao.getAllSuspend()

        // Only manual tasks with the EXECUTOR role and a non-null application instance id
        // contribute ids to the applications request.
        val applicationInstanceIds = manualTasks.orEmpty()
            .filter { it.role == "EXECUTOR" && it.applicationInstanceId != null }.mapNotNull { it.applicationInstanceId }

        // The stored timestamp is sent as UTC without a zone suffix; for example, 0 becomes
        // 1970-01-01T00:00:00.000. With no stored value, null is sent instead.
        val updateAtTask = tempQuickSurveyRepo.getUpdateAt()

        val serverUpdateAt: String? = updateAtTask?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date(it))
        }

        val isEnabled = tenantPropertyRepo.getBoolean("modules.application.checklist.enable")
        val isTasksEnabled = tenantPropertyRepo.getBoolean("modules.application.task.enable")
        val isQuickSurveysEnabled = tenantPropertyRepo.getBoolean("modules.application.enable")
        // Any one of the three tenant flags being true enables the download; a null flag counts as
        // off. An empty or unsuccessful response body becomes an empty list, so nothing is
        // changed.
        if (isEnabled == true || isTasksEnabled == true || isQuickSurveysEnabled == true) {
            val applicationsBody = ApplicationsBody(applicationInstanceIds, serverUpdateAt)

            val applications = api.getApplicationsInstance(applicationsBody).body() ?: emptyList()

            downloadLinkedApplications(applications)
        }

        // Collects the ids of every response across all versions, dropping null ids; local
        // responses missing from this list are removed.
        val responses: List<Long> = manualTasksVersions.map { it.responses }.flatten().mapNotNull { it.id }

        taskRepo.removeNotExistingResponses(responses)

        val tasksWithNullRequiredSignature = taskRepo.getTasksWithNullSignature()
        if (tasksWithNullRequiredSignature.isNotEmpty()) {
            try {
                manualTaskSyncHelper.updateTasksWithNullRequiredSignature(tasksWithNullRequiredSignature)
            } catch (e: Throwable) {
                log(e, SentryLog.Message.TaskSyncError, Pair("manualTaskSyncHelper.updateTasksWithNullRequiredSignature(", tasksWithNullRequiredSignature))
                throw e
            }
        }

        try {
            surveySyncHelper.getSurveys()
        } catch (e: Throwable) {
            log(e, SentryLog.Message.TaskSyncError, "surveySyncHelper.getSurveys()")
            throw e
        }
    }

    /**
     * Each survey marked for deletion is removed locally only after the server call succeeds; a
     * failed call keeps the local record for the next sync. A missing serverId is sent as an empty
     * string.
     */
    private suspend fun deleteQuickSurvey() {
        val surveysForDelete = tempQuickSurveyRepo.getAllForDeleted(ApplicationType.SURVEY)

        surveysForDelete.forEach { survey ->
            runCatching {
                tempQuickSurveyRepo.removeQuickSurveyInstanceFromServer(survey.serverId ?: "")
            }.onSuccess {
                tempQuickSurveyRepo.removeLocalQuickSurvey(survey.id, ApplicationType.SURVEY)
            }
        }
    }

    /**
     * Closes through TaskRepo using string dates with a numeric zone offset such as +0300. The
     * result pairs the returned task, null on failure, with the closure status derived from the
     * final response.
     */
    private suspend fun closeTask(childTaskId: Long, tub: TaskUpdateBody): Pair<ExecutableTask?, TaskClosureStatus> {

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK)

        // A null date makes format throw; the catch turns that into a null string and logs only
        // when a real date failed to format.
        var startDateString: String? = try {
            sdf.format(tub.startDate)
        } catch (e: Throwable) {
            if (tub.startDate != null) log(e, SentryLog.Message.ManualTasksClosureDateFormatting, "tried to format start date == " + tub.startDate)
            null
        }

        var finishDateString: String? = try {
            sdf.format(tub.finishDate)
        } catch (e: Throwable) {
            if (tub.finishDate != null) log(e, SentryLog.Message.ManualTasksClosureDateFormatting, "tried to format finish date == " + tub.finishDate)
            null
        }

        // A null version is sent as 0; the millisecond start date is left null and only the string
        // form is used.
        val childTaskBodyToClose = ChildTaskUpdateBody(
            childTaskId = childTaskId,
            version = tub.version?.toLong() ?: 0L,
            comment = tub.comment,
            startDate = startDateString,
            startDateMillis = null,
            finishDate = finishDateString,
        )

        TaskDb.getInstance()

        val localTaskAnswers = taskRepo.closeExecutableTask(
            taskResponseId = childTaskId,
            taskUpdateBody = childTaskBodyToClose
        )

        // Only a single retry is made on 409; if the retry fails as well, the status comes from
        // the retry's response.
        var response: Response<ExecutableTask> = if (localTaskAnswers.code() == 409) {
            process409Response(childTaskId, localTaskAnswers, childTaskBodyToClose)
        } else {
            localTaskAnswers
        }

        return Pair(
            response.body(),
            if (response.isSuccessful) TaskClosureStatus.OK
            else closureErrorStatus(response)
        )
    }

    /**
     * Maps the server's x-error-text header to a closure status by substring, checking the phrases
     * in list order so the first match wins. For example, "Answer count must be more than 2"
     * yields COUNT_MORE. A missing header or unmatched text yields UNEXPECTED_ERROR and is logged.
     */
    private fun closureErrorStatus(response: Response<ExecutableTask>): TaskClosureStatus {
        val text = response.headers()["x-error-text"]
        if (text == null) {
            log(Exception("error text is null but response !isSuccessful"), SentryLog.Message.ManualTasksClosureResult, "raw response == $response")
            return TaskClosureStatus.UNEXPECTED_ERROR
        }
        listOf(
            "Answer for question" to TaskClosureStatus.ANSWER_REQUIRED,
            "Answers for this type must not be null" to TaskClosureStatus.ANSWER_IS_NULL,
            "File answers for this type must be not null" to TaskClosureStatus.FILE_IS_NULL,
            "Answer count must be more than" to TaskClosureStatus.COUNT_MORE,
            "Answer count must be less than" to TaskClosureStatus.COUNT_LESS,
            "Can't parse Number value from  answer" to TaskClosureStatus.NUMBER_ERROR,
            "Can't parse Date value from  answer" to TaskClosureStatus.DATE_ERROR,
            "Can't parse Boolean value from answer" to TaskClosureStatus.BOOLEAN_ERROR,
            "This type must have only one answer, but has" to TaskClosureStatus.NOT_ONE_ANSWER,
            "Answer not contains possibleAnswers" to TaskClosureStatus.NO_POSSIBLE_ANSWERS,
            "Answer or custom answer must be not null" to TaskClosureStatus.CUSTOM_IS_NULL
        ).forEach {
            if (text.contains(it.first)) {
                logAny(it.first, SentryLog.Message.ManualTasksClosureResult400, "raw response == $response")
                return it.second
            }
        }
        logAny(text, SentryLog.Message.ManualTasksClosureResult, "raw response == $response")
        return TaskClosureStatus.UNEXPECTED_ERROR
    }

    /**
     * Calls the server synchronously; a failure is logged with the request body and rethrown, so
     * the close branch's runCatching or the outer catches decide what happens to the row.
     */
    private fun startTask(childTaskId: Long, tub: TaskUpdateBody): ExecutableTask? {
        return try {
            RetrofitNet.service.startExecutableTaskSync(childTaskId, tub)
        } catch (e: Throwable) {
            log(e, SentryLog.Message.TaskSyncError, Pair("RetrofitNet.service.startExecutableTaskSync(childTaskId, tub)", tub))
            throw e
        }
    }

    /**
     * Only delegates to the helper with the given map and database.
     */
    fun updateExecutableTasks(helper: ManualTaskSyncHelper, executableTasksWithParent: Map<Long, Long>, db: TaskDb) {
        helper.updateExecutableTasks(executableTasksWithParent, db)
    }

    /**
     * Extracts the server's actual version by stripping the message prefix, then closes again with
     * that version plus one. For example, "Outdated object version. Actual version: 7" sends 8. A
     * missing header, or text that does not parse as a number, falls back to the body version; a
     * body version of 3 is then retried with 4.
     */
    private suspend fun process409Response(
        childTaskId: Long,
        localTaskAnswers: Response<ExecutableTask>,
        childTaskBodyToClose: ChildTaskUpdateBody,
    ): Response<ExecutableTask> {

        val version = try {
            localTaskAnswers.headers()["x-error-text"]?.replace("Outdated object version. Actual version: ", "")?.toLong()
                ?: childTaskBodyToClose.version
        } catch (e: Throwable) {
            childTaskBodyToClose.version
        }

        return taskRepo.closeExecutableTask(childTaskId, childTaskBodyToClose.copy(version = version + 1))
    }

    /**
     * Writes the structure of each instance in three passes. The first pass inserts questions,
     * possible answers and hint files while recording server id to local row id in two maps.
     * Conditions and condition types come only after every question of the instance has a local
     * id, so a condition can point to a question listed later. The maps are shared across all
     * instances in the list.
     */
    private suspend fun getSurveyInstances(instances: List<TaskInstanceQuestionAnswers>) {
        val dao = db.quickSurveyCreateDao

        val questions = mutableMapOf<String, Long>()
        val answers = mutableMapOf<String, Long>()
        instances.forEach { instance ->
            instance.questions?.forEach { question ->
                val questionType = SurveyQuestionType.QuestionTypeConverter().toType(question.typeInfo.typeName)
                // The survey key is originalId, falling back to id, which is the same key
                // downloadLinkedApplications uses as the local survey id.
                val questionId = dao.insertTempQuickSurveyQuestion(
                    TempQuickSurveyQuestion(
                        questionId = question.id,
                        surveyId = instance.originalId ?: instance.id,
                        name = question.name,
                        textHint = question.hint?.textHint,
                        type = questionType,
                        minCountAnswer = question.typeInfo.minCountAnswer,
                        maxCountAnswer = question.typeInfo.maxCountAnswer,
                        required = question.required,
                        enableCustomAnswer = question.enableCustomAnswer,
                        orderNum = question.orderNum,
                        customAnswer = question.customAnswer,
                        needComment = question.needComment,
                        commentRequired = question.commentRequired,
                        comment = question.comment,
                        schemaId = question.typeInfo.schemaId,
                        updateAt = System.currentTimeMillis()
                    )
                )
                questions[question.id] = questionId
                question.typeInfo.possibleAnswers.forEach { possibleAnswer ->
                    val possibleAnswerId = dao.insertTempQuickSurveyPossibleAnswer(
                        TempQuickSurveyPossibleAnswer(
                            questionId = questionId,
                            value = possibleAnswer.value,
                            grade = possibleAnswer.grade
                        )
                    )
                    answers[possibleAnswer.id] = possibleAnswerId
                }

                dao.insertTempQuickSurveyHintFiles(
                    question.hint?.urlHint?.map {
                        TempQuickSurveyHintFile(
                            questionId = questionId,
                            path = null,
                            url = it.url,
                            name = it.name,
                            uid = it.uid,
                            size = it.size,
                            contentType = it.contentType
                        )
                    } ?: emptyList()
                )
            }
            // A question or answer id missing from the maps is stored as -1 instead of failing.
            instance.questions?.forEach { question ->
                val questionId = questions[question.id] ?: -1
                dao.insertTempQuickSurveyConditions(
                    question.conditions?.mapNotNull {
                        // A condition without an answer value is skipped, as in TaskRepo.
                        val answerValue = it.hasAnswerValues.firstOrNull() ?: return@mapNotNull null
                        TempQuickSurveyCondition(
                            questionId = questionId,
                            toQuestionId = questions[it.questionId] ?: -1,
                            number = it.number,
                            possibleAnswerId = answers[answerValue.id] ?: -1,
                            value = answerValue.value ?: ""
                        )
                    } ?: emptyList())
            }
            instance.questions?.forEach { question ->
                val questionId = questions[question.id] ?: -1
                // Any condition type other than AND, including null, is stored as OR.
                val conditionType = if (question.conditionType == ConditionType.AND) TempQuickSurveyQuestionConditionType.Type.AND
                else TempQuickSurveyQuestionConditionType.Type.OR
                dao.insertTempQuickSurveyQuestionConditionType(TempQuickSurveyQuestionConditionType(
                    questionId = questionId,
                    type = conditionType
                ))
            }
        }
    }


    /**
     * Instances flagged as deleted are removed locally and their application instance is closed.
     * All others are inserted when unknown or refreshed when known. Returns the local ids of every
     * non-deleted instance processed.
     */
    private suspend fun downloadLinkedApplications(instancesAll: List<TaskInstanceQuestionAnswers>): List<String> {
        instancesAll.filter { it.deleted }.forEach { dto ->
            tempQuickSurveyRepo.deleteByServerId(dto.id, ApplicationType.SURVEY)
            tempQuickSurveyRepo.setCloseInstance(dto.applicationInstanceId ?: "", dto.templateId)
        }

        val dao = db.quickSurveyCreateDao
        val instanceIds = mutableListOf<String>()

        instancesAll.filter { !it.deleted }.forEach  { instance ->
            val serverId = instance.originalId ?: instance.id
            val updateAt = parseUpdateAt(instance.updateAt)
            val tempQuickSurveyIfExistsByServerId = repo.getTempQuickSurveyIfExistsByServerId(serverId, ApplicationType.SURVEY)

            val finishDate = instance.finishDate?.let { DateUtil.getLongDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS") }

            var tempQuickSurvey = tempQuickSurveyIfExistsByServerId

            // New surveys always get their answers written. Known surveys get their finish data
            // refreshed, but their answers are rewritten only when the server updateAt is newer: a
            // local 1000 against a server 2000 rewrites, while equal values skip.
            val isUpdate = if (tempQuickSurveyIfExistsByServerId == null) {
                //add
                val creationDate = DateUtil.getLongDate(instance.creationDate, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                // The local id is the server key; serverId starts null and is filled right after
                // the insert through setSurveyServerIdBySurvey.
                dao.insertTempQuickSurvey(
                    TempQuickSurvey(
                        id = serverId,
                        serverId = null,
                        isSynced = false,
                        updateAt = updateAt,
                        creationDate = creationDate,
                        finishDate = finishDate,
                        shopId = instance.shopId,
                        shopName = instance.shopName,
                        templateId = instance.templateId,
                        templateName = "",
                        executorId = instance.executorId,
                        executorName = instance.executorName,
                        isFinished = instance.finished,
                        withGrades = false,
                        showGrades = false,
                        deleted = false,
                        applicationType = ApplicationType.SURVEY,
                        questionAnswerId = null,
                        applicationId = null,
                        applicationInstanceId = instance.applicationInstanceId,
                        addedAutomatically = instance.addedAutomatically,
                        catalogValues = instance.catalogValues?.firstOrNull()?.valueId,
                        orderNum = instance.orderNum,
                        signatureRequired = if (instance.signatureRequired == true) 1 else 0,
                        isGalleryProhibited = instance.loadFromGalleryProhibited ?: false,
                        detMirDTOId = instance.detMirDTOId,
                    )
                )
                // Re-reads the stored record so that the question list below comes from the
                // database.
                tempQuickSurvey = repo.getTempQuickSurveyIfExistsByLocalId(serverId, ApplicationType.SURVEY)
                repo.setSurveyServerIdBySurvey(serverId, instance.id)
                true
            } else {
                dao.updateInfoTempQuickSurvey(serverId, finishDate, instance.finished)
                tempQuickSurveyIfExistsByServerId.first.updateAt < updateAt
            }

            if (isUpdate) {
                var currentInstanceQuestions = tempQuickSurvey?.second?.map { it.question } ?: listOf()

                // With no stored questions, the structure is created from this instance first and
                // then re-read to get the local question ids.
                if (currentInstanceQuestions.isEmpty()) {
                    getSurveyInstances(listOf(instance))
                    currentInstanceQuestions = repo.getTempQuickSurveyIfExistsByLocalId(serverId, ApplicationType.SURVEY)?.second?.map { it.question } ?: listOf()
                }

                val answersToSave = mutableListOf<TempQuickSurveyAnswer>()
                val qToSave = mutableListOf<TempQuickSurveyQuestionForUpdate>()

                instance.answers?.forEach {
                    // Answers for questions that have no local match are skipped.
                    val currentQuestion = currentInstanceQuestions.firstOrNull { q -> q.questionId == it.questionId } ?: return@forEach

                    it.answers?.forEach { ps ->
                        answersToSave.add(TempQuickSurveyAnswer(
                            questionId = currentQuestion.id,
                            value = ps
                        ))
                    }

                    it.labels?.onEach { (id, value) ->
                        repo.addLabel(currentQuestion.id, id.toLong(), value)
                    }

                    it.fileAnswers?.forEach { fileAnswer -> repo.saveSurveyQuestionAttachment(currentQuestion.id, fileAnswer) }

                    qToSave.add(TempQuickSurveyQuestionForUpdate(
                        id = currentQuestion.id,
                        customAnswer = it.customAnswer,
                        comment = it.comment,
                        updateAt = System.currentTimeMillis()
                    ))
                }

                // All collected answers and question updates are saved together, then the survey
                // is marked synced, finished if the server says so, and its catalog values are
                // applied.
                repo.saveAnswers(answersToSave, qToSave)
                repo.setSurveySyncedBySurvey(instance.id)
                if (instance.finished) {
                    repo.setSurveyFinished(serverId)
                }
                setCatalog(instance)
            }

            // Every non-deleted instance is listed, whether or not its answers were rewritten.
            instanceIds.add(serverId)
        }

        return instanceIds
    }

    /**
     * Parses the timestamp as UTC without a zone. A null or unparseable value returns 0, so an
     * existing survey compared against it is not rewritten unless its local updateAt is negative.
     */
    private fun parseUpdateAt(updateAt: String?): Long {
        var date: java.util.Date? = null
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            date = updateAt?.let { dateFormat.parse(it) }
        } catch (ex: ParseException) {
            log(ex, SentryLog.Message.ChecklistStrategiesLog, "error while parsing updateAt")
        }

        return date?.time ?: 0
    }

    /**
     * Catalog schema updates run only when the instance carries catalog values.
     */
    private suspend fun setCatalog(taskInstance: TaskInstanceQuestionAnswers) {
        val catalogValues = taskInstance.catalogValues
        if (catalogValues != null) {
            catalogRepo.updateCatalogSchema(catalogValues)
        }
    }
}
