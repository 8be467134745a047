/*
 * Builds a stream that pairs an application's form templates with its quick surveys, and manages
 * creating and removing quick survey instances. The public observe call chooses between a local
 * checklist-question flow, a local task-instance flow and a one-shot remote download. The local
 * flows combine several DAO flows and, on each emission, run follow-up queries to decide whether
 * the parent checklist or task is finished. Removing a survey is followed by recounting finished
 * and total instances into the DAO that matches the survey type. Observation work runs on
 * Dispatchers.IO.
 */
package com.lorrelix.checklist.applications.ui.checklists.interactor

import com.lorrelix.checklist.applications.ui.checklists.interactor.model.ApplicationInfoWithSurveys
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistFormsDao
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistsFormsCommonDao
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionFull
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Most collaborators are DAOs or repositories used directly. The db handle is used only for its
 * tempQuickSurveyDao and applicationChecklistFormsDao.
 */
class ChecklistsApplicationsInteractor(
            private val applicationsDao: ApplicationsDao,
            private val checklistDao: ChecklistsDao,
            private val checklistQuestionDao: QuestionDao,
            private val applicationChecklistsFormsCommon: ApplicationChecklistsFormsCommonDao,
            private val tempQuickSurveyRepo: TempQuickSurveyRepo,
            private val checklistSyncRepo: IChecklistSyncRepository,
            private val taskRepo: TaskRepo,
            private val formsSubtaskDao: FormsInstanceDao,
            private val applicationChecklistFormsDao: ApplicationChecklistFormsDao,
            private val db: WrsDB,
        ) {

    /**
     * Routing depends on two inputs. A "TASK" type with isLocal goes to the task-instance flow,
     * and any other local type goes to the checklist-question flow. Every non-local case goes to
     * observeRemote, which uses only questionAnswerId and applicationId and ignores the template,
     * instance and task ids.
     */
    fun observeApplicationWithFormTemplates(
        questionAnswerId: Long,
        applicationId: Long,
        isLocal: Boolean,
        applicationInstanceId: String,
        templateId: String,
        parentTaskId: Long,
        childTaskResponseId: Long,
        type: String
    ): Flow<ApplicationInfoWithSurveys> =
        if (type == "TASK") {
            if (isLocal)
                observeLocalApplicationInstance(applicationInstanceId, templateId, parentTaskId, childTaskResponseId, applicationId)
            else
                observeRemote(questionAnswerId, applicationId)
        } else {
            if (isLocal) observeLocal(questionAnswerId, applicationId, templateId, applicationInstanceId) else observeRemote(questionAnswerId, applicationId)
        }

    /**
     * Deletes a survey instance, then refreshes the stored instance counters for CHECKLIST and
     * SURVEY types. No counters change for other types. Null optional ids fall back to "" or -1
     * before they reach the queries.
     */
    suspend fun removeSurveyInstance(
        surveyInstanceId: String,
        type: ApplicationType,
        removeFromServer: Boolean,
        applicationInstanceId: String? = null,
        templateId: String? = null,
        questionAnswerId: Long? = null,
        applicationId: Long? = null,
        serverId: String? = null
    ) {
        if (!removeFromServer) {
            tempQuickSurveyRepo.removeLocalQuickSurvey(surveyInstanceId, type)
        } else {
            // The local row is removed only after the server call returns. If the call throws, the
            // survey is instead marked through deleteOffline.
            runCatching {
                // A null serverId is sent as an empty string.
                tempQuickSurveyRepo.removeQuickSurveyInstanceFromServer(serverId ?: "")
            }.onSuccess {
                tempQuickSurveyRepo.removeLocalQuickSurvey(surveyInstanceId, type)
            }.onFailure {
                // Server removal failed: mark the survey for deletion on a later sync
                tempQuickSurveyRepo.deleteOffline(surveyInstanceId, type)

            }
        }
        // Checklist counters store the number of isFinished surveys as closed and all returned
        // surveys as total. For example, three surveys with one finished store closed 1 and total
        // 3.
        if (type == ApplicationType.CHECKLIST) {
            val surveysTask = tempQuickSurveyRepo.quickSurveysForSurveyChecklistCount(applicationInstanceId ?: "", templateId ?: "", questionAnswerId ?: -1, applicationId ?: -1)
            with(db.applicationChecklistFormsDao) {
                updateCloseInstanceCountApplication(templateId ?: "", applicationInstanceId ?: "", surveysTask.filter { it.isFinished }.size)
                setTotalInstanceCount(templateId ?: "", applicationInstanceId ?: "", surveysTask.size)
            }
        } else if (type == ApplicationType.SURVEY) {
            // Survey-task counters leave out deleted rows. For example, four surveys, one deleted
            // and two finished and not deleted, store closed 2 and total 3.
            val surveysTask = tempQuickSurveyRepo.quickSurveysForSurveyTaskCount(applicationInstanceId ?: "", templateId ?: "")
            with(formsSubtaskDao) {
                setCloseInstance(applicationInstanceId ?: "", templateId ?: "", surveysTask.filter { it.isFinished && !it.deleted }.size)
                setTotalInstanceCount(applicationInstanceId ?: "", templateId ?: "", surveysTask.filter { !it.deleted }.size)
            }
        }
    }

    /**
     * Both branches make the same repository call, so the result does not depend on isLocal.
     */
    suspend fun getSurveyQuestions(surveyInstanceId: String, isLocal: Boolean): List<TempQuickSurveyQuestionFull> {
        return if (isLocal) {
            tempQuickSurveyRepo.getQuestions(surveyInstanceId)
        } else {
            tempQuickSurveyRepo.getQuestions(surveyInstanceId)
        }
    }

    /**
     * Delegates to the repository with a null first argument and returns the String the repository
     * produces.
     */
    suspend fun createQuickSurvey(
        templateId: String,
        questionAnswerId: Long?,
        applicationId: Long,

        type: ApplicationType = ApplicationType.CHECKLIST,
        applicationInstanceId: String?
    ): String {
        return tempQuickSurveyRepo.createQuickSurvey(
            null,
            templateId = templateId,
            type = type,
            questionAnswerId = questionAnswerId,
            applicationId = applicationId,
            applicationInstanceId = applicationInstanceId
        )
    }

    /**
     * The inner combine pairs templates with surveys. The outer combine adds the per-instance form
     * settings, so the result re-emits when any of the three sources changes.
     */
    private fun observeLocal(
        questionAnswerId: Long,
        applicationId: Long,
        templateId: String,
        applicationInstanceId: String,
    ): Flow<ApplicationInfoWithSurveys> = combine(
        combine(
            applicationsDao.observeApplicationWithTemplatesById(applicationId),
            tempQuickSurveyRepo.observeQuickSurveysForChecklistQuestion(questionAnswerId, applicationId, templateId)
        )
        { templates, surveys ->
            templates to surveys
        },
        applicationChecklistFormsDao.getApplication(templateId, applicationInstanceId, applicationId)
    ) { surveys, applicationChecklistForms ->
        val questions = checklistQuestionDao.getQuestionByQuestionAnswerId(questionAnswerId)
        // If no question matches questionAnswerId, the checklist is looked up with id -1.
        val checklist = checklistDao.getChecklistAsync(questions?.checklistId ?: -1)
        val checklistState = checklist?.status
        // When templates are null, the surveys list is emptied. The checklist counts as finished
        // only when its status is REVIEW. Zero limits are turned into null here so that the next
        // stage can fall back to the common defaults.
        ApplicationInfoWithSurveys(
            applicationWithFormTemplates = surveys.first,
            surveys = if (surveys.first == null) emptyList() else surveys.second,
            isChecklistFinished = checklistState == State.REVIEW,
            minInstanceCount = applicationChecklistForms?.minInstanceCount?.toLong().isNull(),
            maxInstanceCount = applicationChecklistForms?.maxInstanceCount?.toLong().isNull(),
            allowAddManually = applicationChecklistForms?.allowAddManually,
            isLinkedCatalogsNotNull = null
        )
    }.combine(
        applicationChecklistsFormsCommon.getApplicationChecklistsFormsCommonFlow(
            applicationId, templateId
        )
    ) { surveys, commonValues ->
        val questions = checklistQuestionDao.getQuestionByQuestionAnswerId(questionAnswerId)
        val checklist = checklistDao.getChecklistAsync(questions?.checklistId ?: -1)
        val checklistState = checklist?.status

        // Per-instance values win, and common values fill only nulls. For example, a per-instance
        // minimum of 0 becomes null in the first stage, so a common minimum of 2 is emitted as 2.
        // A common value of 0 also ends as null.
        ApplicationInfoWithSurveys(
            applicationWithFormTemplates = surveys.applicationWithFormTemplates,
            surveys = surveys.surveys,
            isChecklistFinished = checklistState == State.REVIEW,
            minInstanceCount = (surveys.minInstanceCount ?: commonValues?.minInstanceCount).isNull(),
            maxInstanceCount = (surveys.maxInstanceCount ?: commonValues?.maxInstanceCount).isNull(),
            allowAddManually = surveys.allowAddManually ?: commonValues?.allowAddManually,
            isLinkedCatalogsNotNull = null
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Treats 0 as "no limit". For example, 5 stays 5, while 0 and null both give null.
     */
    private fun Long?.isNull(): Long? = if (this == null || this == 0L) null else this

    /**
     * Task variant that reads limits and the manual-add flag from the forms subtask instead of
     * checklist settings. Each emission also looks up the executable child task of parentTaskId.
     */
    private fun observeLocalApplicationInstance(
        applicationInstanceId: String,
        templateId: String,
        parentTaskId: Long,
        childTaskResponseId: Long,
        applicationId: Long
    ): Flow<ApplicationInfoWithSurveys> =
        combine(
            combine(
                applicationsDao.observeApplicationWithTemplatesById(applicationId),
                tempQuickSurveyRepo.observeQuickSurveysForSurveyTask(applicationInstanceId, templateId)
            )
            { templates, surveys ->
                templates to surveys
            },
            formsSubtaskDao.getSubtask(applicationInstanceId, templateId)
        ) { surveys, subtask ->
            val childTaskResponse = taskRepo.getExecutableTask(parentTaskId, childTaskResponseId.toInt())
            // Finished means the child task status is "CLOSED". isLinkedCatalogsNotNull is false
            // when the subtask is null or has no linkedCatalogsId.
            ApplicationInfoWithSurveys(
                applicationWithFormTemplates = surveys.first,
                surveys = if (surveys.first == null) emptyList() else surveys.second,
                isChecklistFinished = childTaskResponse?.status == "CLOSED",
                minInstanceCount = subtask?.minInstanceCount?.toLong().isNull(),
                maxInstanceCount = subtask?.maxInstanceCount?.toLong().isNull(),
                allowAddManually = subtask?.allowAddManually,
                isLinkedCatalogsNotNull = subtask?.linkedCatalogsId != null
            )
        }.flowOn(Dispatchers.IO)

    /**
     * One-shot flow that emits exactly once and does not react to later database changes. The
     * checklist is always reported as finished, and no instance limits are set.
     */
    private fun observeRemote(
        questionAnswerId: Long,
        applicationId: Long
    ): Flow<ApplicationInfoWithSurveys> = flow {
        val templates = applicationsDao.getApplicationWithTemplatesById(applicationId)
        // Downloads the ids linked to the question answer through the sync repository.
        val applications = StrategiesCommon.downloadLinkedApplications(questionAnswerId, checklistSyncRepo)

        val surveys = mutableListOf<TempQuickSurvey>()
        // Each downloaded value is looked up as a CHECKLIST quick survey id. listOfNotNull skips
        // any id with no local row.
        applications.forEach { applicationId ->
            surveys += listOfNotNull(db.tempQuickSurveyDao.getTempQuickSurveyById(
                id = applicationId,
                type = ApplicationType.CHECKLIST
            ))
        }
        emit(
            ApplicationInfoWithSurveys(
                applicationWithFormTemplates = templates,
                surveys = surveys,
                isChecklistFinished = true,
                minInstanceCount = null,
                maxInstanceCount = null,
                allowAddManually = null,
                isLinkedCatalogsNotNull = null
            )
        )
    }.flowOn(Dispatchers.IO)

}
