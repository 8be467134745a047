/*
 * Keeps the task screens' local database in step with the server, and builds the raw SQL that
 * feeds the task lists. Server calls for tasks, responses, reprimands, priorities and approvals
 * write what they receive through TaskDbHolder's DAOs, so readers see the results through LiveData
 * or Flow queries and not only through return values. Linked survey forms take a longer path: a
 * fetched response's forms lead to application instances, which become local temp quick surveys
 * with their questions, conditions, answers, labels and files. The board view is built from eight
 * grouped queries. Their WHERE clauses come from a TaskFilter, and their results are merged into
 * one list.
 */
package com.lorrelix.checklist.repository.task

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SimpleSQLiteQuery

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.SurveyTemplate
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyCondition
import com.lorrelix.checklist.core.model.TempQuickSurveyHintFile
import com.lorrelix.checklist.core.model.TempQuickSurveyPossibleAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionConditionType
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskComment
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTaskWithParent
import com.lorrelix.checklist.core.model.db.tasks.ExtendedPhotoreportsShopInfo
import com.lorrelix.checklist.core.model.db.tasks.FormsInstanceEntity
import com.lorrelix.checklist.core.model.db.tasks.ManualTask
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.core.model.db.tasks.ReturnTaskComments
import com.lorrelix.checklist.core.model.db.tasks.TaskExecutorEntity
import com.lorrelix.checklist.core.model.db.tasks.TaskPriorityEntity
import com.lorrelix.checklist.core.net.FormsSubtask
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.net.model.ExecutableTask
import com.lorrelix.checklist.core.net.model.ExecutorsResponse
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.net.model.TaskInstanceQuestionAnswers
import com.lorrelix.checklist.core.net.model.TaskListItem
import com.lorrelix.checklist.core.net.model.TaskPriorityResponse
import com.lorrelix.checklist.core.net.model.toEntity
import com.lorrelix.checklist.core.net.model.Version
import com.lorrelix.checklist.core.net.model.quickSurvey.ConditionType
import com.lorrelix.checklist.core.net.model.reprimands.ReprimandsRequest
import com.lorrelix.checklist.core.net.model.tasks.ApplicationsBody
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskReturnBody
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskUpdateBody
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.event.ResponseWasDeletedEvent
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.mappers.ManualTaskMapper
import com.lorrelix.checklist.model.task.canban.CanbanTaskItem
import com.lorrelix.checklist.repository.task.exceptions.TaskWasDeletedException
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilter
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilter
import com.lorrelix.checklist.util.DownloadUtil
import com.lorrelix.checklist.util.exceptions.UnknownMimeTypeException
import com.lorrelix.checklist.util.logger.SentryLog.Message
import com.lorrelix.checklist.util.logger.log
import com.lorrelix.checklist.util.logger.logAny

import de.greenrobot.event.EventBus

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects
import java.util.TimeZone
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Most members pass straight through to a DAO or an API call. The ones with logic are the
 * server-to-database sync methods, the survey import and the two SQL builders. Several
 * non-suspending methods query the database directly, so they run on whatever thread the caller
 * uses.
 */
class TaskRepo(
    val taskDb: TaskDbHolder,
    internal val apiClient: IRestApi,
    private val wrsDB: WrsDB,
    private val taskPriorityDao: TaskPriorityDao,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
    private val repo: IChecklistSyncRepository,
    private val catalogRepo: CatalogRepository,
) {

    /**
     * APPLICATION_EXCEL_TYPE is sent as the requested type to the child-task export and is also
     * checked against the returned content type. ROLE_OBSERVER picks which claim lookup the
     * PHOTO_REPORT filter uses, and it also appears in the SQL that filter adds.
     */
    companion object {
        private const val APPLICATION_EXCEL_TYPE = "application/vnd.ms-excel"
        private const val ROLE_OBSERVER = "OBSERVER"
    }

    fun getTasksWithNullSignature(): List<Long> {
        return taskDb.manualTaskDao.getTasksWithNullSignature()
    }

    fun getTaskManual(serverId: Long): ManualTask? {
        return taskDb.manualTaskDao.getTask(serverId)
    }

    suspend fun getExecutableTask(parentId: Long, childTaskResponseId: Int) =
        taskDb.executableTaskDao.getExecutableTask(parentId, childTaskResponseId)


    fun getChildTaskByParentId(serverId: Long): Long =
        taskDb.executableTaskDao.getChildTaskByParentId(serverId)

    /**
     * A 204 reply is read as the task having been removed on the server and is raised as
     * TaskWasDeletedException. Any other reply must carry a body, because the body is
     * force-unwrapped. That body is written to the manual task table before it is returned.
     */
    suspend fun getTaskByIdFromBack(taskId: Long): TaskListItem {
        val response = apiClient.getTaskById(taskId)
        if (response.code() == 204)
            throw TaskWasDeletedException()

        return response.body()!!.also {
            updateManualTasks(listOf(it))
        }
    }

    /**
     * Entities are inserted only for a successful reply that has a body. Otherwise the reply is
     * logged and the method returns normally, leaving the stored priorities as they were, so
     * observeTaskPriorities keeps emitting the old list.
     */
    suspend fun fetchTaskPriorities() {
        apiClient.getTasksPriorities()
            .let { response ->
                val priorities = response.body()
                if (response.isSuccessful && priorities != null) {
                    taskPriorityDao.insert(priorities.map(TaskPriorityResponse::toEntity))
                } else {
                    response.logAny(Message.TaskPrioritiesDownloadError, "response not successful or priorities == null")
                }
            }
    }

    fun observeTaskPriorities(): Flow<List<TaskPriorityEntity>> {
        return taskPriorityDao.observePriorities()
    }

    /**
     * The fetched response is stored under its own taskId, which must be non-null, with isLast
     * false. Each of its forms is then handled in turn, and the response is returned to the
     * caller.
     */
    suspend fun getResponseByIdFromBack(responseId: Long): ExecutableTask {
        return apiClient.getResponse(responseId)
            .also { response ->
                val taskId = response.taskId!!
                updateExecutableTaskSingle(response, taskId, false)
                // For each form, the subtask row is inserted only if no row exists yet for that
                // instance and template id; a null instance id is looked up as an empty string.
                // Then the form's application instances are requested and imported as surveys. The
                // id list sent is empty when the instance id is null.
                response.forms?.let { forms ->
                    toFormsSubtaskEntity(forms).forEach { form ->
                        taskDb.formsSubtaskDao.getSubtaskAsync(
                            form.applicationInstanceId.orEmpty(),
                            form.templateId
                        ) ?: taskDb.formsSubtaskDao.saveFormsSubtaskEntity(listOf(form))
                        apiClient.getApplicationsInstance(ApplicationsBody(listOfNotNull(form.applicationInstanceId), null)).let { instances ->
                            downloadLinkedApplications(instancesAll = instances.body().orEmpty())
                        }
                    }
                }
            }
    }

    /**
     * Returns the local survey id (originalId, or id when there is none) of every non-deleted
     * instance, in input order. Deleted instances are first removed from local storage and
     * dropped. The let then goes back to the full input list, so the onEach result is used only
     * for its side effect.
     */
    private suspend fun downloadLinkedApplications(instancesAll: List<TaskInstanceQuestionAnswers>) =
        instancesAll
            .filter { it.deleted }
            .onEach { tempQuickSurveyRepo.removeLocalQuickSurvey(it.id, ApplicationType.SURVEY) }
            .let {
                instancesAll
                    .filter { !it.deleted }
            }
            .map { instance ->
                val (tempSurvey, isUpdateNeed) = repo.getTempQuickSurveyIfExistsByServerId(instance.originalId ?: instance.id, ApplicationType.SURVEY)
                    .let { tempSurvey ->
                        if (tempSurvey == null) {
                            // No local survey was found by server id (originalId ?: id), so a row
                            // is created under that local id, with no server id and not synced.
                            // templateName is left empty and only the first catalog value is kept.
                            // signatureRequired is stored as 1 only when the server sends true,
                            // and as 0 for false or null.
                            TempQuickSurvey(
                                id = instance.originalId ?: instance.id,
                                serverId = null,
                                isSynced = false,
                                updateAt = parseUpdateAt(instance.updateAt),
                                creationDate = DateUtil.getLongDate(instance.creationDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"),
                                finishDate = instance.finishDate?.let { DateUtil.getLongDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS") },
                                shopId = instance.shopId,
                                shopName = instance.shopName,
                                templateId = instance.templateId,
                                templateName = "",
                                executorId = instance.executorId,
                                executorName = instance.executorName,
                                isFinished = instance.finished,
                                withGrades = false,
                                showGrades = false,
                                applicationType = ApplicationType.SURVEY,
                                questionAnswerId = null,
                                applicationId = null,
                                catalogValues = instance.catalogValues?.firstOrNull()?.valueId,
                                applicationInstanceId = instance.applicationInstanceId,
                                addedAutomatically = instance.addedAutomatically,
                                orderNum = instance.orderNum,
                                signatureRequired = if (instance.signatureRequired == true) 1 else 0,
                                isGalleryProhibited = instance.loadFromGalleryProhibited ?: false,
                                detMirDTOId = instance.detMirDTOId
                            )
                                .also { wrsDB.quickSurveyCreateDao.insertTempQuickSurvey(it) }
                            // Reading the row back by local id gives the same pair shape as the
                            // lookup by server id, so both branches hand the same type to the
                            // update step below.
                            val localSurvey = repo.getTempQuickSurveyIfExistsByLocalId(
                                instance.originalId ?: instance.id,
                                ApplicationType.SURVEY
                            )
                            // Binds the server id (instance.id) to the row just created, so the
                            // next import finds it through the server-id lookup instead of
                            // inserting it again.
                            repo.setSurveyServerIdBySurvey(instance.originalId ?: instance.id, instance.id)
                            // A newly created survey is always marked for update, so its questions
                            // and answers are imported in the same pass.
                            return@let localSurvey to true
                        }
                        // An existing survey is updated only when its stored updateAt is older
                        // than the server's. For example, a local 0 against any positive parsed
                        // server time means an update, while a server time that cannot be parsed
                        // becomes 0 and never triggers one.
                        if (tempSurvey.first.updateAt < parseUpdateAt(instance.updateAt)) {
                            return@let tempSurvey to true
                        }
                        return@let tempSurvey to false
                    }
                if (isUpdateNeed) {
                    // questions are loaded from the server only if the local survey has none
                    val questions = tempSurvey?.second?.map { it.question }
                        .takeUnless { it.isNullOrEmpty() }
                        ?: run {
                            // getSurveyInstances writes this instance's questions from the
                            // instance payload. The survey is then reread so that the newly
                            // inserted questions, with their local row ids, are available for
                            // matching.
                            getSurveyInstances(listOf(instance))
                            repo.getTempQuickSurveyIfExistsByLocalId(
                                instance.originalId ?: instance.id,
                                ApplicationType.SURVEY
                            )?.second?.map { it.question }
                        }
                        ?: emptyList()
                    // These are collected across all answered questions and saved together in one
                    // saveAnswers call after the loop.
                    val answers = mutableListOf<TempQuickSurveyAnswer>()
                    val updates = mutableListOf<TempQuickSurveyQuestionForUpdate>()
                    // Server answers are matched to local questions by server question id. Answers
                    // whose question is not present locally are skipped entirely, together with
                    // their labels and files.
                    instance.answers?.forEach { answer ->
                        questions.firstOrNull {
                            it.questionId == answer.questionId
                        }?.let { tempQuestion ->
                            answer.answers?.forEach { answerData ->
                                answers.add(TempQuickSurveyAnswer(
                                    questionId = tempQuestion.id,
                                    value = answerData
                                ))
                            }
                            // Label keys must be numeric strings, because toLong throws
                            // NumberFormatException otherwise.
                            answer.labels?.forEach { (k, v) ->
                                repo.addLabel(
                                    questionId = tempQuestion.id,
                                    id = k.toLong(),
                                    text = v
                                )
                            }
                            answer.fileAnswers?.forEach { file ->
                                repo.saveSurveyQuestionAttachment(questionId = tempQuestion.id, attachment = file)
                            }
                            // Every matched answer records its custom answer and comment with the
                            // current time as its update time, even when its list of answer values
                            // is empty.
                            updates.add(TempQuickSurveyQuestionForUpdate(
                                tempQuestion.id,
                                answer.customAnswer,
                                answer.comment,
                                System.currentTimeMillis()
                            ))
                        }
                    }
                    // After saving, the survey is flagged synced using the server id, while
                    // setSurveyFinished gets the local id. The instance's catalog values, if any,
                    // then update the catalog schema.
                    repo.saveAnswers(answers, updates)
                    repo.setSurveySyncedBySurvey(quickSurveyId = instance.id)
                    if (instance.finished) {
                        repo.setSurveyFinished(
                            quickSurveyId = instance.originalId ?: instance.id
                        )
                    }
                    setCatalog(instance)
                }
                instance.originalId ?: instance.id
            }

    /**
     * Parses a server timestamp as UTC with millisecond precision into epoch milliseconds. A null
     * input returns 0 before any parsing, and a parse failure is logged and also returns 0, so a
     * missing or malformed time always compares as the oldest possible.
     */
    private fun parseUpdateAt(updateAt: String?): Long {
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                .apply {
                    this.timeZone = TimeZone.getTimeZone("UTC")
                }
                .parse(updateAt ?: return 0L)
                ?.time
                ?: 0L
        } catch (e: ParseException) {
            e.log(Message.ChecklistStrategiesLog, "error while parsing updateAt")
            0L
        }
    }

    /**
     * Does nothing when the instance has no catalog values.
     */
    private suspend fun setCatalog(instance: TaskInstanceQuestionAnswers) {
        instance.catalogValues?.let {
            catalogRepo.updateCatalogSchema(it)
        }
    }

    /**
     * Copies each instance's question tree from the payload into the temp survey tables in three
     * passes. The first pass inserts questions, possible answers and hint files, and records the
     * local row id of each question and possible answer by server id. Conditions and condition
     * types come in later passes, because a condition can point at any question of the instance
     * and that question's local id exists only after the first pass. Both maps span all the
     * instances passed in.
     */
    private suspend fun getSurveyInstances(instances: List<TaskInstanceQuestionAnswers>) {
        val questionIds = hashMapOf<String, Long>()
        val possibleAnswersIds = hashMapOf<String, Long>()
        instances
            .forEach { instance ->
                instance.questions?.forEach { question ->
                    val questionTypeStr = SurveyQuestionType.QuestionTypeConverter().toType(question.typeInfo.typeName)
                    questionIds[question.id] = wrsDB.quickSurveyCreateDao.insertTempQuickSurveyQuestion(TempQuickSurveyQuestion(
                        questionId = question.id,
                        surveyId = instance.originalId ?: instance.id,
                        name = question.name,
                        textHint = question.hint?.textHint,
                        type = questionTypeStr,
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
                    ))
                    // Possible answers are keyed by their server id so that conditions can later
                    // refer to them by local id.
                    question.typeInfo.possibleAnswers.forEach { possibleAnswer ->
                        possibleAnswersIds[possibleAnswer.id] = wrsDB.quickSurveyCreateDao.insertTempQuickSurveyPossibleAnswer(TempQuickSurveyPossibleAnswer(
                            questionId = questionIds[question.id]!!,
                            value = possibleAnswer.value,
                            grade = possibleAnswer.grade,
                        ))
                    }
                    // A question without hint URLs gets an empty insert. The path is left null at
                    // this point.
                    wrsDB.quickSurveyCreateDao.insertTempQuickSurveyHintFiles(question.hint?.urlHint?.map { file ->
                        TempQuickSurveyHintFile(
                            questionId = questionIds[question.id]!!,
                            path = null,
                            url = file.url,
                            name = file.name,
                            uid = file.uid,
                            size = file.size,
                            contentType = file.contentType,
                        )
                    } ?: emptyList())
                }
                // Conditions with no answer value are skipped, and only the first answer value is
                // kept. Any id that was not mapped becomes -1, and a null value becomes an empty
                // string.
                instance.questions?.forEach { question ->
                    wrsDB.quickSurveyCreateDao.insertTempQuickSurveyConditions(question.conditions?.mapNotNull { condition ->
                        val answerValue = condition.hasAnswerValues.firstOrNull() ?: return@mapNotNull null
                        TempQuickSurveyCondition(
                            questionId = questionIds[question.id] ?: -1,
                            toQuestionId = questionIds[condition.questionId] ?: -1,
                            number = condition.number,
                            possibleAnswerId = possibleAnswersIds[answerValue.id] ?: -1,
                            value = answerValue.value ?: "",
                        )
                    } ?: emptyList())
                }
                // One condition-type row is written per question. AND stays AND, while OR and any
                // other or null type are stored as OR.
                instance.questions?.forEach { question ->
                    wrsDB.quickSurveyCreateDao.insertTempQuickSurveyQuestionConditionType(
                        TempQuickSurveyQuestionConditionType(
                            0L,
                            questionIds[question.id] ?: -1,
                            when (question.conditionType) {
                                ConditionType.AND -> TempQuickSurveyQuestionConditionType.Type.AND
                                ConditionType.OR -> TempQuickSurveyQuestionConditionType.Type.OR
                                else -> TempQuickSurveyQuestionConditionType.Type.OR
                            }
                        )
                    )
                }
            }
    }

    /**
     * With more than one response, only the given response's reprimand is deleted. With one or
     * none (for example, responsesCount 1), the reprimand is deleted for the whole task.
     */
    suspend fun deleteReprimand(
        responseId: Long,
        responsesCount: Int,
        taskId: Long
    ): Response<Unit> {
        return if (responsesCount > 1)
            apiClient.deleteReprimandByResponseId(responseId)
        else
            apiClient.deleteReprimandByTaskId(taskId)
    }

    /**
     * The server reply is returned as it is. On success, each received response is also stored
     * under its taskId with isLast false, and a response without a taskId throws
     * NullPointerException.
     */
    suspend fun getReprimandsFromBack(
        page: Int?,
        size: Int?,
        requestBody: ReprimandsRequest
    ): Response<List<ExecutableTask>> {
        return apiClient.getReprimands(page, size, requestBody)
            .also { response ->
                val responses = response.body()
                if (response.isSuccessful) {
                    if (responses != null && responses.isNotEmpty()) {
                        responses.forEach { it ->
                            val taskId = it.taskId
                            updateExecutableTaskSingle(it, taskId!!, false)
                        }
                    }
                }
            }
    }

    /**
     * Maps each server form to one entity. Only the first linked catalog's schema id is kept, and
     * closeInstanceCount starts as null.
     */
    private fun toFormsSubtaskEntity(subtasks: List<FormsSubtask>): List<FormsInstanceEntity> {
        return subtasks.map {
            FormsInstanceEntity(
                // The form is found again by its instance and template, so these two key its row.
                id = Objects.hash(it.applicationInstanceId, it.templateId),
                templateId = it.templateId,
                templateName = it.templateName,
                applicationInstanceId = it.applicationInstanceId,
                applicationId = it.applicationId,
                orderNum = it.orderNum,
                buttonName = it.buttonName,
                allowAddManually = it.allowAddManually,
                linkedCatalogsId = it.linkedCatalogs?.firstOrNull()?.schemaId,
                minInstanceCount = it.minInstanceCount,
                maxInstanceCount = it.maxInstanceCount,
                totalInstanceCount = it.totalInstanceCount,
                closeInstanceCount = null,
            )
        }
    }

    fun getTaskState(taskId: Long) = taskDb.manualTaskDao.getTaskState(taskId)

    /**
     * A non-empty search is wrapped in percent signs so the LIKE clauses match it anywhere in a
     * field. A null or empty search adds no search clause.
     */
    fun getChildTasksByParentId(
        parentTaskId: Long,
        search: String? = null,
        filter: TaskChildFilter
    ): LiveData<List<ExecutableTaskWithParent>> {
        val searchModified = if (!search.isNullOrEmpty()) {
            "%$search%"
        } else {
            null
        }
        val query = getChildTaskFilterQuery(parentTaskId, searchModified, filter)
        return taskDb.executableTaskDao.getByQuery(SimpleSQLiteQuery(query))
    }

    /**
     * Builds a SELECT over executableTask joined to its parent manualTask and its attachment
     * state. Each non-empty filter adds a clause joined with AND, and the parent id condition
     * always comes last. The list filters use a comma-wrapped string test: shops 5 and 7 give the
     * literal ',5,7,', and a row matches when ',' plus its shopId plus ',' occurs inside it. So
     * shopId 7 matches while 57 does not.
     */
    private fun getChildTaskFilterQuery(
        parentTaskId: Long,
        search: String? = null,
        filter: TaskChildFilter
    ): String {
        val WHERE = " AND "
        val where = StringBuilder()
        if (filter.shops.isNotEmpty()) {
            val shops = filter.shops.map { it.id }.joinToString(prefix = "',", separator = ",", postfix = ",'")
            where.append(if (where.isNotEmpty()) WHERE else "")
                .append("$shops LIKE '%' || ',' || et.shopId || ',' || '%' ")
        }
        if (filter.regions.isNotEmpty()) {
            // Regions and divisions are turned into text by RegionNameSelector and
            // DivisionNameSelector before joining, and statuses by their enum name, so each is
            // compared with the column's stored text.
            val regions = filter.regions.joinToString(prefix = "',", separator = ",", postfix = ",'", transform = RegionNameSelector)
            where.append(if (where.isNotEmpty()) WHERE else "")
                .append("$regions LIKE '%' || ',' || et.region || ',' || '%' ")
        }
        if (filter.divisions.isNotEmpty()) {
            val divisions = filter.divisions.joinToString(prefix = "',", separator = ",", postfix = ",'", transform = DivisionNameSelector)
            where.append(if (where.isNotEmpty()) WHERE else "")
                .append("$divisions LIKE '%' || ',' || et.division || ',' || '%' ")
        }
        if (filter.statuses.isNotEmpty()) {
            val statuses = filter.statuses.joinToString(prefix = "',", separator = ",", postfix = ",'") { it.name }
            where.append(if (where.isNotEmpty()) WHERE else "")
                .append("$statuses LIKE '%' || ',' || et.status || ',' || '%' ")
        }
        // Apostrophes are doubled so the search text stays inside its SQL string literal. The text
        // already carries its percent signs from getChildTasksByParentId.
        if (!search.isNullOrBlank()) {
            val escapedSearch = search.replace("'", "''")
            where.append(if (where.isNotEmpty()) WHERE else "")
                .append(" ('$escapedSearch' IS NULL ")
                .append("OR et.serverId LIKE '$escapedSearch' ")
                .append("OR et.division LIKE '$escapedSearch' ")
                .append("OR et.region LIKE '$escapedSearch' ")
                .append("OR et.executorName LIKE '$escapedSearch'")
                .append(")")
        }
        // The LEFT JOINs keep child rows that have no parent task or no attachment state, with
        // those columns left null.
        return "SELECT et.*, mt.role AS parentRole, mt.taskType, tas.taskServerId, tas.state FROM executableTask AS et " +
                "LEFT JOIN manualTask AS mt ON mt.serverId = et.parentTaskId " +
                "LEFT JOIN taskAttachmentState tas ON tas.taskServerId = et.serverId " +
                "WHERE $where${if (where.isNotEmpty()) WHERE else ""}et.parentTaskId = $parentTaskId"
    }

    fun getTaskById(parentTaskId: Long): LiveData<ManualWithExecutableTasksView> {
        return taskDb.manualWithExecutableTaskDao.getTaskById(parentTaskId)
    }

    suspend fun getTask(parentTaskId: Long): ManualWithExecutableTasksView {
        return taskDb.manualWithExecutableTaskDao.getTask(parentTaskId)
    }

    fun getTaskStatus(parentTaskId: Long): ManualWithExecutableTasksView {
        return taskDb.manualWithExecutableTaskDao.getTaskStatus(parentTaskId)
    }

    fun getNameShop(childTaskId: Long): LiveData<ExtendedPhotoreportsShopInfo> {
        return taskDb.manualWithExecutableTaskDao.getTaskByChildId(childTaskId)
    }

    /**
     * Only the stored value 1 counts as prohibited. A value of 0 or any other value gives false.
     */
    suspend fun isGalleryProhibitedById(taskId: Long): Boolean {
        val value = taskDb.manualTaskDao.isGalleryProhibitedById(taskId)
        return value == 1L
    }

    /**
     * Merges the eight group queries into one list in the order 1, 11, 111, 2, 3, 33, 333, 4, with
     * each group keeping its deadline order. Because combine waits for every source, nothing is
     * emitted until all eight have produced a value. After that, any change in one group re-emits
     * the full list. createdTo and deadlineTo are passed through DateUtil.getEndOfDay before use.
     */
    fun getTasksBySearch(
        search: String? = null,
        filter: TaskFilter,
        type: TaskTypeE?
    ): Flow<List<CanbanTaskItem>> {
        val createdTo = filter.createdTo?.let { DateUtil.getEndOfDay(it) }
        val deadlineTo = filter.deadlineTo?.let { DateUtil.getEndOfDay(it) }

        return observeByQuery(filter, search, type, createdTo, deadlineTo, 1).combine(observeByQuery(filter, search, type, createdTo, deadlineTo, 11), { d1, d2 ->
            d1 + d2
        }).combine(observeByQuery(filter, search, type, createdTo, deadlineTo, 111), { d1, d2 ->
            d1 + d2
        }).combine(observeByQuery(filter, search, type, createdTo, deadlineTo, 2), { d1, d2 ->
            d1 + d2
        }).combine(observeByQuery(filter, search, type, createdTo, deadlineTo, 3), { d1, d2 ->
            d1 + d2
        }).combine(observeByQuery(filter, search, type, createdTo, deadlineTo, 33), { d1, d2 ->
            d1 + d2
        }).combine(observeByQuery(filter, search, type, createdTo, deadlineTo, 333), { d1, d2 ->
            d1 + d2
        }).combine(observeByQuery(filter, search, type, createdTo, deadlineTo, 4), { d1, d2 ->
            d1 + d2
        })
    }

    /**
     * Builds a group's SQL with the adjusted dates, then watches two things. The first is the row
     * count, made by turning the first asterisk (the one after SELECT) into COUNT(*). The second
     * is the first row only. On each emission the rows are reloaded in two pages split at half the
     * count: for 7 rows firstLimit is 3, so LIMIT 0, 3 and LIMIT 3, 7 return rows 0 to 2 and 3 to
     * 6. The page list is then wrapped in ObserveByQueryFlow with the original filter and this
     * repository.
     */
    private fun observeByQuery(filter: TaskFilter, search: String? = null, type: TaskTypeE?, createdTo: Long?, deadlineTo: Long?, group: Int): Flow<List<CanbanTaskItem>> {
        val queryGroup = getQuery(type?.toString(), search, filter.copy(createdTo = createdTo, deadlineTo = deadlineTo), group)
        return taskDb.manualWithExecutableTaskDao.observeByQuerySize(SimpleSQLiteQuery(queryGroup.replaceFirst("*", "COUNT(*)"))).combine(taskDb.manualWithExecutableTaskDao.observeByQuery(SimpleSQLiteQuery("$queryGroup LIMIT 0, 1")), { listSize, _ ->
            val firstLimit = listSize / 2
            taskDb.manualWithExecutableTaskDao.observeByQueryTMP(SimpleSQLiteQuery("$queryGroup LIMIT 0, $firstLimit ")) +
                taskDb.manualWithExecutableTaskDao.observeByQueryTMP(SimpleSQLiteQuery("$queryGroup LIMIT $firstLimit, $listSize"))
        }).let { upstream -> ObserveByQueryFlow(upstream, filter, this) }
    }

    /**
     * Returns a full SELECT over manualWithExecutableTasksView for one group. It holds the group's
     * fixed date and status condition, then an AND with the filter clauses in parentheses, sorted
     * by deadline ascending. Filter clauses are joined with AND in the order they are checked
     * here. A group number not listed below leaves the builder empty, and an empty string is
     * returned.
     */
    private fun getQuery(taskType: String? = null, searchQuery: String? = null, filter: TaskFilter? = null, group: Int): String {
        val WHERE = " AND "
        val where = StringBuilder()
        if (!taskType.isNullOrBlank()) {
            where.append(if (where.isNotEmpty()) WHERE else "")
                .append("taskType is \"$taskType\" ")
        }
        searchQuery?.let { query ->
            if (query.isNotBlank()) {
                when {
                    // A query such as executor:42 is read as an executor id. After the prefix is
                    // removed, it keeps tasks whose serverId is the parent of a non-closed
                    // executable task with executorId 42. Any other text becomes a substring
                    // search on the computed search column defined below.
                    Pattern.matches("^(executor:)[0-9]+\$", query) -> {
                        // search by id executor
                        where.append(if (where.isNotEmpty()) WHERE else "")
                            .append(" serverId IN (SELECT parentTaskId FROM executableTask WHERE status != 'CLOSED' AND executorId =  ")
                            .append("executor:".toRegex().replaceFirst(query, ""))
                            .append(")")
                    }
                    else -> {
                        // search by string fields
                        where.append(if (where.isNotEmpty()) WHERE else "")
                            .append("search like '%${query.replace("'", "''")}%' ")
                    }
                }
            }
        }
        filter?.let {
            if (it.roles.isNotEmpty()) {
                // Roles and statuses are written as double-quoted, comma-separated values for an
                // IN list; roles A and B give ("A","B").
                val roles = it.roles.toTypedArray().joinToString("\",\"", "\"", "\"")
                where.append(if (where.isNotEmpty()) WHERE else "")
                    .append("role in ($roles) ")
            }
            if (it.checklistTemplate != null) {
                where.append(if (where.isNotEmpty()) WHERE else "")
                    .append("checklistTemplateName like '%${it.checklistTemplate?.replace("'", "''")}%' ")
            }
            if (it.statuses.isNotEmpty()) {
                val statuses = it.statuses.toTypedArray().joinToString("\",\"", "\"", "\"")
                where.append(if (where.isNotEmpty()) WHERE else "")
                    .append("aggregateStatus in ($statuses) ")
            }
            // For photo reports filtered by status without CLOSED, executor rows whose claims are
            // not all closed are added as an extra OR branch. Each view row with a child task is
            // checked: observer rows are compared against every claim of the parent, and other
            // roles against the claims of the child's shop only.
            if (taskType == "PHOTO_REPORT" && !it.statuses.contains(TaskFilter.Status.CLOSED)) {
                if (it.statuses.isNotEmpty()) {
                    val canClose = arrayListOf<Long>()
                    // This reads the whole view and runs further queries per row while the SQL
                    // text is still being built. The shop-specific claim lookup goes through
                    // getClaims, which blocks until its query returns.
                    val childs = taskDb.manualWithExecutableTaskDao.getAll()
                    childs.forEach { item ->

                        val task = item.childTaskId?.let { childTaskId ->
                                taskDb.executableTaskDao.selectByChildTaskId(childTaskId).firstOrNull()
                            }
                        val parentId = task?.parentTaskId

                        if (task != null && parentId != null) {
                            val claims = if (item.role == ROLE_OBSERVER) {
                                getClaims(parentId).map { ManualTaskMapper.mapTo(manualView = it) }
                            } else {
                                getClaims(parentId, task.shopId).map { ManualTaskMapper.mapTo(manualView = it) }
                            }
                            val closedClaims = claims.filter { c ->
                                c.childStatus == TaskState.CLOSED
                            }
                            if (claims.size != closedClaims.size)
                                canClose.add(item.childTaskId ?: -1L)
                        }
                    }
                    // The existing clauses are wrapped so the result reads (earlier clauses OR
                    // unfinished author or observer claims OR listed executor child tasks). Since
                    // AND binds tighter than OR, the earlier clauses stay together as one
                    // alternative. The date and grouping clauses that follow are appended with AND
                    // after the closing parenthesis, so they apply to all three alternatives.
                    if (canClose.isNotEmpty()) where.insert(0, "(").append("OR (claimCount != claimDoneCount AND (role = \"$ROLE_OBSERVER\" OR role = \"AUTHOR\")) OR (childTaskId in (${canClose.joinToString(", ")}) AND role = \"EXECUTOR\"))")
                }
            }
            // Dates are compared as raw numbers. createdTo and deadlineTo arrive already moved to
            // end of day by getTasksBySearch.
            if (it.createdFrom != null) {
                where.append(if (where.isNotEmpty()) WHERE else "")
                    .append("createDate >= ${it.createdFrom}")
            }
            if (it.createdTo != null) {
                where.append(if (where.isNotEmpty()) WHERE else "")
                    .append("createDate <= ${it.createdTo}")
            }
            if (it.deadlineFrom != null) {
                where.append(if (where.isNotEmpty()) WHERE else "")
                    .append("deadlineDate >= ${it.deadlineFrom}")
            }
            if (it.deadlineTo != null) {
                where.append(if (where.isNotEmpty()) WHERE else "")
                    .append("deadlineDate <= ${it.deadlineTo}")
            }
            // GROUPED keeps only grouped rows, SINGLE keeps only ungrouped ones, and BOTH adds
            // nothing.
            when (it.groupType) {
                TaskFilter.GroupType.BOTH -> {
                    // do not add any filters
                }
                TaskFilter.GroupType.SINGLE -> {
                    where.append(if (where.isNotEmpty()) WHERE else "")
                        .append("grouped = 0")
                }
                TaskFilter.GroupType.GROUPED -> {
                    where.append(if (where.isNotEmpty()) WHERE else "")
                        .append("grouped = 1")
                }
            }
        }
        val select = StringBuilder()
        // The reference time is today at 23:59:59 local time with the milliseconds cut off; for
        // example, a time ending in 59,437 ms becomes 59,000 ms. Every group compares dates
        // against this end-of-today value, not against the current moment.
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        val time = cal.time.time
        val afterClosedStart = time - time % 1000
        // percent is the share of a task's time span that must have passed for a row to go into
        // groups 1, 11 and 111 instead of 3, 33 and 333; a missing property counts as 0. The share
        // is (reference time − start) × 100 / (deadline − start). With start 0, deadline 1000 and
        // reference 600, the share is 60, which puts the row in group 1 when percent is 50 and in
        // group 3 when it is 70.
        val percent = systemPropertyRepo.getIntegerProperty("task.manual.deadline.percent") ?: 0
        // The search column joins, for executor rows (role compared in lower case), the child task
        // id, or otherwise the server id, with the name, the author name and the executor name, so
        // one LIKE covers all of them.
        val searchField = if (!searchQuery.isNullOrBlank()) ", (case when (lower(role) = 'executor') then childTaskId else serverId end || name || authorName || executorName) as search "  else ""
        when (group) {
            // Groups 1 and 3 take open tasks with no planned start whose deadline is not before
            // the reference time. They are split by whether the share measured from createDate
            // reaches percent.
            1 -> {
                select.append("SELECT *")
                    .append(searchField)
                    .append(" FROM manualWithExecutableTasksView WHERE ")
                    .append("deadlineDate >= '$afterClosedStart' AND ($afterClosedStart - createDate) * 100.0 / (deadlineDate - createDate) >= $percent AND status <> 'CLOSED' AND plannedStartDate is NULL AND (")
                    .append(where.toString())
                    .append(") ORDER BY deadlineDate ASC")
            }
            // Groups 11 and 33 take open tasks with a planned start that has either already come
            // by the reference time, or lies later but may start early
            // (startBeforePlannedStartDate = 1). The share is measured from the planned start.
            11 -> {
                select.append("SELECT *")
                    .append(searchField)
                    .append(" FROM manualWithExecutableTasksView WHERE ")
                    .append("((deadlineDate >= '$afterClosedStart' AND plannedStartDate is NOT NULL AND ($afterClosedStart - plannedStartDate) * 100.0 / (deadlineDate - plannedStartDate) >= $percent AND plannedStartDate <= '$afterClosedStart' AND status <> 'CLOSED') OR ")
                    .append("(startBeforePlannedStartDate = 1 AND deadlineDate >= '$afterClosedStart' AND plannedStartDate is NOT NULL AND ($afterClosedStart - plannedStartDate) * 100.0 / (deadlineDate - plannedStartDate) >= $percent AND plannedStartDate > '$afterClosedStart' AND status <> 'CLOSED')) AND (")
                    .append(where.toString())
                    .append(") ORDER BY deadlineDate ASC")
            }
            // Groups 111 and 333 take open tasks whose planned start lies after the reference time
            // and that may not start early. For these the share is negative, so with a percent of
            // 0 or more such rows fall into 333.
            111 -> {
                select.append("SELECT *")
                    .append(searchField)
                    .append(" FROM manualWithExecutableTasksView WHERE ")
                    .append("startBeforePlannedStartDate = 0 AND plannedStartDate > '$afterClosedStart' AND deadlineDate >= '$afterClosedStart' AND plannedStartDate is NOT NULL AND ($afterClosedStart - plannedStartDate) * 100.0 / (deadlineDate - plannedStartDate) >= $percent AND status <> 'CLOSED' AND (")
                    .append(where.toString())
                    .append(") ORDER BY deadlineDate ASC")
            }
            // Group 2 takes every open task whose deadline is before the reference time, whatever
            // its start dates.
            2 -> {
                select.append("SELECT *")
                    .append(searchField)
                    .append(" FROM manualWithExecutableTasksView WHERE ")
                    .append("deadlineDate < '$afterClosedStart' AND status <> 'CLOSED' AND (")
                    .append(where.toString())
                    .append(") ORDER BY deadlineDate ASC")
            }
            3 -> {
                select.append("SELECT *")
                    .append(searchField)
                    .append(" FROM manualWithExecutableTasksView WHERE ")
                    .append("deadlineDate >= '$afterClosedStart' AND ($afterClosedStart - createDate) * 100.0 / (deadlineDate - createDate) < $percent AND status <> 'CLOSED' AND plannedStartDate is NULL AND (")
                    .append(where.toString())
                    .append(") ORDER BY deadlineDate ASC")
            }
            33 -> {
                select.append("SELECT *")
                    .append(searchField)
                    .append(" FROM manualWithExecutableTasksView WHERE ")
                    .append("((deadlineDate >= '$afterClosedStart' AND plannedStartDate is NOT NULL AND ($afterClosedStart - plannedStartDate) * 100.0 / (deadlineDate - plannedStartDate) < $percent AND plannedStartDate <= '$afterClosedStart' AND status <> 'CLOSED') OR ")
                    .append("(startBeforePlannedStartDate = 1 AND deadlineDate >= '$afterClosedStart' AND plannedStartDate is NOT NULL AND ($afterClosedStart - plannedStartDate) * 100.0 / (deadlineDate - plannedStartDate) < $percent AND plannedStartDate > '$afterClosedStart' AND status <> 'CLOSED')) AND (")
                    .append(where.toString())
                    .append(") ORDER BY deadlineDate ASC")
            }
            333 -> {
                select.append("SELECT *")
                    .append(searchField)
                    .append(" FROM manualWithExecutableTasksView WHERE ")
                    .append("startBeforePlannedStartDate = 0 AND plannedStartDate > '$afterClosedStart' AND deadlineDate >= '$afterClosedStart' AND ($afterClosedStart - plannedStartDate) * 100.0 / (deadlineDate - plannedStartDate) < $percent AND status <> 'CLOSED' AND plannedStartDate is NOT NULL AND (")
                    .append(where.toString())
                    .append(") ORDER BY deadlineDate ASC")
            }
            // Group 4 takes closed tasks only, with no date condition.
            4 -> {
                select.append("SELECT *")
                    .append(searchField)
                    .append(" FROM manualWithExecutableTasksView WHERE status = 'CLOSED' AND (")
                    .append(where.toString())
                    .append(") ORDER BY deadlineDate ASC")
            }
        }
        return select.toString()
    }

    /**
     * Surveys use the survey report request, and all other types use the child-task export with
     * the Excel type. The reply's content type must contain the Excel MIME type, otherwise
     * UnknownMimeTypeException is thrown; a missing content type becomes the text null and fails
     * the same way. The body is saved as ExecutionStatusTask_<parentTaskId>.xls, and the saved
     * file's Uri is returned.
     */
    suspend fun exportChildTasksToExcelAndSave(context: Context, parentTaskId: Long, type: TaskTypeE): Uri {
        val responseBody: ResponseBody = when (type) {
            TaskTypeE.SURVEY -> {
                apiClient.getSurveyReport(
                    Survey.ReportRequest(
                        parentTaskId
                    )
                )
            }
            else -> apiClient.getExcelWithChildTasks(parentTaskId, APPLICATION_EXCEL_TYPE)
        }
        if (!responseBody.contentType().toString().contains(APPLICATION_EXCEL_TYPE))
            throw UnknownMimeTypeException()
        val fileName = "ExecutionStatusTask_$parentTaskId.xls"
        val inputStream = responseBody.byteStream()
        return DownloadUtil.saveFile(context, fileName, inputStream)
    }

    /**
     * Follows the same flow and uses the same file name as exportChildTasksToExcelAndSave. Only
     * the survey branch differs: it calls its report endpoint with just the parent task id.
     */
    suspend fun exportChildTasksToExcelAndSaveByNewSurvey(context: Context, parentTaskId: Long, type: TaskTypeE): Uri {
        val responseBody: ResponseBody = when (type) {
            TaskTypeE.SURVEY -> {
                apiClient.getSurveyReportNewSurvey(parentTaskId)
            }
            else -> apiClient.getExcelWithChildTasks(parentTaskId, APPLICATION_EXCEL_TYPE)
        }
        if (!responseBody.contentType().toString().contains(APPLICATION_EXCEL_TYPE))
            throw UnknownMimeTypeException()
        val fileName = "ExecutionStatusTask_$parentTaskId.xls"
        val inputStream = responseBody.byteStream()
        return DownloadUtil.saveFile(context, fileName, inputStream)
    }

    suspend fun returnChildTask(
        serverId: Long,
        body: ChildTaskReturnBody
    ): Response<ExecutableTask> {
        return apiClient.returnChildTask(serverId, body)
    }

    suspend fun startExecutableTask(taskResponseId: Long, body: ChildTaskUpdateBody ): Response<ExecutableTask> =
        apiClient.startExecutableTask(taskResponseId, body)

    fun deleteFromManualTaskCascade(taskId: Long) {
        taskDb.manualTaskDao.deleteFromManualTaskCascade(taskId)
    }

    /**
     * The DAO receives a new mutable copy of the list.
     */
    fun updateManualTasks(tasks: List<TaskListItem>) {
        taskDb.manualTaskDao.updateManualTasks(tasks.toMutableList())
    }


    /**
     * Запись в БД списка ответов ExecutableTask
     *
     * @param parentTaskId id ManualTask, для которой пришел список подколеканий
     */
    fun updateExecutableTask(
        tasks: List<ExecutableTask>,
        parentTaskId: Long,
        isLast: Boolean
    ) {
        taskDb.manualTaskDao.updateExecutableTask(tasks, parentTaskId, isLast)
    }

    /**
     * Запись в базу данных полученных заданий от таска
     *
     * @param task ExecutableTask ответ из запроса на сервер
     * @param parentTaskId id ManualTask, для которой пришел список подколеканий
     */
    fun updateExecutableTaskSingle(
        task: ExecutableTask,
        parentTaskId: Long,
        isLast: Boolean
    ) {
        // Executors are replaced only when the response has both an id and an executor list; a
        // null list leaves the stored executors untouched.
        task.id?.let { id -> task.executors?.let { updateExecutorsTask(it, parentTaskId, id) } }
        // Categories are written from a coroutine launched on a new IO scope and not awaited. They
        // may therefore land after this method returns, and a failure there does not reach the
        // caller. Null categories are dropped first.
        taskDb.manualTaskDao.updateExecutableTaskSingle(
            task = task,
            parentTaskId = parentTaskId,
            isLast = isLast,
            updateCategories = { categories, id ->
                CoroutineScope(Dispatchers.IO).launch {
                    updateExecutableTaskSingleCategories(
                        categories.orEmpty().filterNotNull(),
                        repo = this@TaskRepo,
                        serverId = id,
                    )
                }
            }
        )
    }

    /**
     * Responses without forms are skipped, and each response's forms are saved as one batch.
     */
    fun updateFormsSubtask(responses: List<ExecutableTask>) {
        responses.forEach {
            if (it.forms != null) {
                taskDb.formsSubtaskDao.saveFormsSubtaskEntity(
                    toFormsSubtaskEntity(it.forms)
                )
            }
        }
    }

    /**
     * The executors stored for this task and response are deleted before the new ones are
     * inserted, so the list fully replaces them and an empty list clears them. Every executor must
     * have an id and a name, because both are force-unwrapped.
     */
    fun updateExecutorsTask(items: List<ExecutorsResponse>, parentTaskId: Long, responseTaskId: Int) {
        taskDb.executorsTaskDao.deleteById(parentTaskId, responseTaskId.toLong())
        items.forEach {
            taskDb.executorsTaskDao.insertExecutorsTask(
                TaskExecutorEntity(
                    executorId = it.id!!,
                    responseId = responseTaskId.toLong(),
                    taskId = parentTaskId,
                    executorName = it.name!!,
                )
            )
        }
    }

    fun updateChildTaskStatus(childTaskId: Long, newStatus: String) =
        taskDb.manualTaskDao.updateChildTaskStatus(childTaskId, newStatus)

    fun updateQueuedStatusVersion(childTaskId: Long, version: Int) =
        taskDb.manualTaskDao.updateQueuedStatusVersion(childTaskId, version)

    fun removeChildStatusFromQueue(childTaskId: Long) =
        taskDb.manualTaskDao.removeChildStatusFromQueue(childTaskId)

    fun getChildTaskVersionsByParentId(parentTaskId : Long) =
        taskDb.manualTaskDao.getChildTaskVersionsByParentId(parentTaskId)

    fun addChildStatusToQueue(
        childTaskId: Long,
        parentId: Long,
        version: Int,
        type: Int
    ) =
        taskDb.manualTaskDao.addChildStatusToQueue(
            childTaskId,
            parentId,
            version,
            type
        )

    /**
     * Sets startBeforeClose to false for the given child task.
     */
    fun onChildStatusTaskStarted(childTaskId: Long) =
        taskDb.manualTaskDao.updateTaskStatusStartBeforeClose(
            childTaskId = childTaskId,
            startBeforeClose = false,
        )

    suspend fun addAttachmentsToUploadQueue(data: List<ChildTaskAttachment>) {
        taskDb.childTaskAttsDao.insertSuspend(data)
    }

    fun getClaimsByParentSingle(serverId: Long) =
        taskDb.executableTaskDao.getClaimsByParentSingle(serverId)

    suspend fun increaseCategoryAttachmentsCount(categoryId: Int, countToAdd: Int) {
        taskDb.executableTaskDao.increaseCategoryAttachmentsCount(categoryId, countToAdd)
    }

    /**
     * Null version entries from the DAO are dropped.
     */
    suspend fun getManualTaskVersionsSuspend(): List<Version> {
            return taskDb.manualTaskDao.getManualTaskVersionsSuspend().filterNotNull()
    }

    suspend fun getManualTaskExemplarVersionsSuspend(): List<Version> {
        return taskDb.manualTaskDao.getManualTaskExemplarVersionsSuspend().filterNotNull()
    }

    fun removeChildAttachFromQueue(id: Long) =
        taskDb.manualTaskDao.removeChildAttachFromQueue(id)

    fun removeChildCommentFromQueue(childTaskId: Long)=
        taskDb.manualTaskDao.removeChildCommentFromQueue(childTaskId)

    fun getChildTaskById(id: Long, childTaskId: Long): LiveData<ExecutableTaskWithParent> {
        return taskDb.executableTaskDao.getByIdAsLiveData(id, childTaskId)
    }

    fun getClaimsByParentIdLiveData(parentTaskId: Long): LiveData<List<ManualWithExecutableTasksView>> {
        return taskDb.manualWithExecutableTaskDao.getClaimsByParentIdLiveData(parentTaskId)
    }

    fun getClaimsByParentIdResponseIdLiveData(
        parentTaskId: Long,
        responseId: Long
    ): LiveData<List<ManualWithExecutableTasksView>> {
        return taskDb.manualWithExecutableTaskDao.getClaimsByParentIdResponseIdLiveData(
            parentTaskId,
            responseId
        )
    }

    suspend fun getClaimsByParentId(
        parentTaskId: Long,
        shopId: Long?
    ): List<ManualWithExecutableTasksView> {
        return taskDb.manualWithExecutableTaskDao.getClaimsByParentId(parentTaskId, shopId)
    }

    /**
     * Bridges the suspending DAO query into the non-suspending getQuery by blocking the calling
     * thread until the query finishes. The result is read from the variable set inside
     * runBlocking.
     */
    private fun getClaims(parentTaskId: Long, shopId: Long?): List<ManualWithExecutableTasksView> {
        var claims = emptyList<ManualWithExecutableTasksView>()
        runBlocking {
            claims = getClaimsByParentId(parentTaskId, shopId)
        }
        return claims
    }

    suspend fun getClaimsByParentId(
        parentTaskId: Long,
    ): List<ManualWithExecutableTasksView> {
        return taskDb.manualWithExecutableTaskDao.getClaimsByParentId(parentTaskId)
    }

    /**
     * Unlike the private overload, no shop filter is applied. getQuery uses this for observer
     * rows.
     */
    fun getClaims(parentTaskId: Long): List<ManualWithExecutableTasksView> {
        return taskDb.manualWithExecutableTaskDao.getClaims(parentTaskId)
    }

    suspend fun getServerIds(): List<Long> {
        return taskDb.manualWithExecutableTaskDao.getServerIds()
    }

    /**
     * Runs the same DAO query as getClaimsByParentIdLiveData.
     */
    fun getClaimsByParentIdForAuthor(
        parentTaskId: Long
    ): LiveData<List<ManualWithExecutableTasksView>> {
        return taskDb.manualWithExecutableTaskDao.getClaimsByParentIdLiveData(parentTaskId)
    }

    fun getChildByResponseId(responseId: Int): LiveData<ExecutableTaskWithParent> {
        return taskDb.executableTaskDao.getByResponseId(responseId)
    }

    suspend fun getNeedApproval(responseId: Long): ManualTask {
        return taskDb.executableTaskDao.getNeedApproval(responseId)
    }

    fun getNeedApprovalLiveData(responseId: Long): LiveData<ManualTask> {
        return taskDb.executableTaskDao.getNeedApprovalLiveData(responseId)
    }

    fun observeAllChildTaskOfflineStatuses(): Flow<List<ChildTaskStatus>> {
        return taskDb.childTaskStatusDao.observeAll()
    }

    fun getChildTaskStatus(childTaskId: Long): LiveData<ChildTaskStatus> {
        return taskDb.childTaskStatusDao.getByIdLiveData(childTaskId)
    }

    fun getChildTaskOfflineStatuses(parentTaskId: Long): LiveData<List<ChildTaskStatus>> {
        return taskDb.childTaskStatusDao.getAllByParentId(parentTaskId)
    }

    suspend fun updateSurveyResult(
        childTaskId: Long?,
        instanceSumAnswers: Int?,
        instanceMaxGrade: Int?,
        instancePercentAnswersGrade: Float?
    ) {
        taskDb.executableTaskDao.updateSurveyResult(childTaskId, instanceSumAnswers, instanceMaxGrade, instancePercentAnswersGrade)
    }

    suspend fun updateStartDate(childTaskId: Long, time: Long) {
        taskDb.executableTaskDao.updateStartDate(childTaskId, time)
    }

    suspend fun updateCloseDate(childTaskId: Long, time: Long) {
        taskDb.executableTaskDao.updateCloseDate(childTaskId, time)
    }

    suspend fun addChildCommentToQueue(childTaskComment: ChildTaskComment) {
        taskDb.manualTaskDao.addChildCommentToQueue(childTaskComment)
    }

    suspend fun addReturnCommentToQueue(serverId: Long, comment: String) {
        taskDb.returnTaskCommentsDao.insert(ReturnTaskComments(
            serverId = serverId,
            comment = comment,
        ))
    }

    suspend fun updateComment(childTaskId: Long, comment: String) {
        taskDb.executableTaskDao.updateComment(childTaskId, comment)
    }

    /**
     * Fetches the response from the server, stores its version locally and returns that same
     * version. A response without a version throws NullPointerException.
     */
    suspend fun updateVersion(serverId: Long): Int {
        return apiClient.getResponse(serverId)
            .also {
                taskDb.executableTaskDao.updateVersion(serverId, it.version!!)
            }
            .version!!
    }

    suspend fun closeExecutableTask(
        taskResponseId: Long,
        taskUpdateBody: ChildTaskUpdateBody
    ): Response<ExecutableTask> {
        return apiClient.closeExecutableTask(taskResponseId, taskUpdateBody)
    }

    /**
     * Null DAO emissions become empty lists before they are wrapped in
     * ObserveAllSurveyTemplatesFlow.
     */
    fun observeAllSurveyTemplates(): Flow<List<SurveyTemplate>> {
        return ObserveAllSurveyTemplatesFlow(wrsDB.surveyInstanceDao.observeAll().map { it.orEmpty() })
    }

    suspend fun getChildTaskSurveyInstance(childTaskId: Long): String {
        return taskDb.executableTaskDao.getSurveyInstanceId(childTaskId)
    }

    /**
     * The server call comes first, and the local flag is set only after it returns. The parent
     * task is then marked approved if no response remains unapproved.
     */
    suspend fun approveResponse(taskId: Long, responseId: Long) {
        apiClient.approveResponse(taskId, responseId)
        taskDb.executableTaskDao.setResponseApproved(taskId, responseId)
        setTaskApprovedIfAllResponsesApproved(taskId)
    }

    /**
     * Follows the same order as approveResponse, but every response of the task is flagged
     * approved locally.
     */
    suspend fun approveAllResponses(taskId: Long) {
        apiClient.approveAllResponses(taskId)
        taskDb.executableTaskDao.setResponsesApprovedByTaskId(taskId)
        setTaskApprovedIfAllResponsesApproved(taskId)
    }

    /**
     * A response counts as unapproved unless approved is exactly true, so a null value blocks
     * approval. A task with no stored responses has no unapproved ones and is marked approved.
     */
    private suspend fun setTaskApprovedIfAllResponsesApproved(taskId: Long) {
        val responsesIsNotApproved = taskDb.executableTaskDao.getAllByTaskId(taskId)
            .any { it.approved != true }
        if (responsesIsNotApproved) {
            return
        } else {
            taskDb.manualTaskDao.setTaskApproved(taskId)
        }
    }

    fun getManualTask(taskId: Long): ManualTask? {
        return taskDb.manualTaskDao.getManualTask(taskId)
    }

    fun getManualTaskAsync(taskId: Long): LiveData<Boolean> {
        return taskDb.manualTaskDao.getManualTaskAsync(taskId)
    }

    /**
     * The task is read before the delete so its name is still available for the event; the name is
     * empty when the task is missing. Only when at least one response row was deleted is
     * deleteManualTaskResponse called with EXECUTOR and ResponseWasDeletedEvent posted on the
     * default EventBus.
     */
    fun deleteTaskResponse(taskId: Long, responseId: Long) {
        val manualTask = taskDb.manualTaskDao.getManualTask(taskId)
        if (taskDb.executableTaskDao.deleteByIds(taskId, responseId) > 0) {
            taskDb.manualTaskDao.deleteManualTaskResponse(taskId, "EXECUTOR")
            EventBus.getDefault().post(
                ResponseWasDeletedEvent(
                    responseId = responseId,
                    taskName = manualTask?.name ?: ""
                )
            )
        }

    }

    /**
     * Removes every locally stored response id that is absent from the given list: local 1, 2, 3
     * against existing 2 removes 1 and 3. An empty list removes all stored responses.
     */
    suspend fun removeNotExistingResponses(existingResponseIds: List<Long>) {
        val listAllIds = taskDb.executableTaskDao.getAllResponsesIds()
        val lisRemovingIds = mutableListOf<Long>()
        listAllIds.forEach { executableTaskID ->
            if (!existingResponseIds.contains(executableTaskID)) {
                lisRemovingIds.add(executableTaskID)
            }
        }
        taskDb.executableTaskDao.removeResponsesByIds(lisRemovingIds)
    }

}
