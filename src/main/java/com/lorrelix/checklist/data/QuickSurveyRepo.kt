/*
 * Keeps survey templates and their questions in the Room database in step with the REST API, and
 * exposes a template search and a paged list of remote surveys. Template responses go through
 * updateQuickSurveyTemplates, which writes application forms, templates and grade conditions.
 * Question responses, keyed by template id, go through saveQuickSurveyQuestion, which maps them
 * into questions, possible answers, hint files, conditions and condition types for one
 * syncQuestions call. In both save paths the templates are written before their questions. The
 * remote list is built from a data source factory whose current source feeds the status streams.
 */
package com.lorrelix.checklist.data

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.room.withTransaction

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationChecklistsFormsCommon
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.QuickSurveyCondition
import com.lorrelix.checklist.core.model.QuickSurveyHintFile
import com.lorrelix.checklist.core.model.QuickSurveyPossibleAnswer
import com.lorrelix.checklist.core.model.QuickSurveyQuestion
import com.lorrelix.checklist.core.model.QuickSurveyQuestionConditionType
import com.lorrelix.checklist.core.model.QuickSurveyTemplate
import com.lorrelix.checklist.core.model.QuickSurveyTemplateGradeCondition
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.quickSurvey.ConditionType
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyQuestionResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyTemplateRequest
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveysRequest
import com.lorrelix.checklist.core.net.model.quickSurvey.TemplateResponse
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilter
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveyDto
import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveysDataSourceFactory

import kotlinx.coroutines.CoroutineScope

class QuickSurveyRepo(
    private val context: Context,
    private val db: WrsDB,
    private val api: IRestApi,
    private val appSettings: AppSettings
) {
    companion object {
        /**
         * Number of template ids per question request; for example, 23 active ids become packs of
         * 10, 10 and 3, which is three API calls.
         */
        private const val SIZE_OF_PACK = 10
    }

    /**
     * Stores checklist templates without deleting any stored ones first. Templates of every
     * activity state are kept, and those whose id is in templateIdsTask are stored as SURVEY.
     */
    suspend fun saveApplicationTemplatesAndQuestions(
        templates: List<TemplateResponse>,
        questions: Map<String, List<QuickSurveyQuestionResponse>>,
        templateIdsTask: List<String>,
        applicationChecklistsForms: List<ApplicationChecklistsFormsCommon>?
    ) {
        updateQuickSurveyTemplates(templates, ApplicationType.CHECKLIST, templateIdsTask, applicationChecklistsForms)
        // The ids of every received template are passed on, not only the ids that appear as keys
        // in questions.
        val templateIds = templates.map { it.id }
        saveQuickSurveyQuestion(questions, templateIds)
    }

    suspend fun loadTemplatesAndQuestions() {
        val request = QuickSurveyTemplateRequest()
        val templatesRemote = api.getQuickSurveyTemplates(request)
        // The questions of the templates to be stored (the active ones) are asked for first, and the
        // templates and questions are written in one transaction: replacing the stored templates
        // drops their questions, and a survey created from a template meanwhile would have none.
        val templateIds = templatesRemote.filter { it.active }.map { it.id }
        // Each pack's id list is kept next to the map it returned, so the sync gets exactly the
        // ids that were asked for. Every request finishes before the transaction opens.
        val questions = templateIds.chunked(SIZE_OF_PACK).map { ids -> ids to api.getQuickSurveyQuestionsByTemplates(ids) }
        db.withTransaction {
            // An empty task list means no quick-survey template is relabelled SURVEY, and the
            // default form list makes the forms insert empty.
            updateQuickSurveyTemplates(templatesRemote, ApplicationType.QUICK_SURVEY, emptyList())
            questions.forEach { (ids, pack) -> saveQuickSurveyQuestion(pack, ids) }
        }
    }

    private suspend fun updateQuickSurveyTemplates(
        responseTemplates: List<TemplateResponse>,
        type: ApplicationType,
        taskTemplates: List<String>,
        responseApplicationForms: List<ApplicationChecklistsFormsCommon>? = emptyList()
    ) {
        // An empty response returns before the deletion below, so for QUICK_SURVEY the stored
        // templates are kept and no forms are inserted.
        if (responseTemplates.isEmpty()) return

        db.applicationChecklistsFormsCommonDao.insert(responseApplicationForms ?: emptyList())

        val dtoTemplate = ArrayList<QuickSurveyTemplate>()
        val dtoConditions = ArrayList<QuickSurveyTemplateGradeCondition>()

        // Drafts of quick surveys are read once. Drafts of any received template, active or not,
        // take that template's new signature requirement.
        val tempQuickSurveyTemplates = db.tempQuickSurveyDao.getAll(ApplicationType.QUICK_SURVEY)

        responseTemplates.forEach { template ->
            tempQuickSurveyTemplates.filter { it.templateId == template.id }.forEach {
                db.tempQuickSurveyDao.updateSignatureRequirement(template.id, template.signatureRequired)
            }
            // && binds before ||, so QUICK_SURVEY keeps only active templates, CHECKLIST keeps
            // every template, and SURVEY keeps none. For example, an inactive template with type
            // QUICK_SURVEY is skipped.
            if (type == ApplicationType.QUICK_SURVEY && template.active || type == ApplicationType.CHECKLIST) {
                // Templates referenced by tasks are stored as surveys
                dtoTemplate.add(
                    QuickSurveyTemplate.Mapper.from(
                        template,
                        if (taskTemplates.contains(template.id)) ApplicationType.SURVEY else type
                    )
                )
                // Grade conditions are collected only for kept templates and are linked by the
                // template id.
                template.gradeConditions?.forEach { condition ->
                    dtoConditions.add(QuickSurveyTemplateGradeCondition.Mapper.from(condition, template.id))
                }
            }
        }

        // For QUICK_SURVEY, every stored template of that type is removed, so a template the
        // server no longer returns, or now reports inactive, disappears. SURVEY removes only the
        // templates the response flags as deleted. CHECKLIST removes nothing.
        when (type) {
            ApplicationType.QUICK_SURVEY -> {
                db.quickSurveyTemplateDao.deleteAll(type)
            }
            ApplicationType.CHECKLIST -> {}
            ApplicationType.SURVEY -> {
                responseTemplates.forEach { response ->
                    if (response.deleted) {
                        db.quickSurveyTemplateDao.deleteTemplateById(response.id)
                    }
                }
            }
        }

        // The inserts come after the deletion step, so the fresh rows are not the ones removed.
        db.quickSurveyTemplateDao.insertAll(dtoTemplate)
        db.quickSurveyTemplateGradeConditionDao.insertAll(dtoConditions)
    }

    suspend fun saveQuickSurveyQuestion(
        questions: Map<String, List<QuickSurveyQuestionResponse>>,
        templatesIds: List<String>
    ) {
        val dtoQuestion = ArrayList<QuickSurveyQuestion>()
        val dtoAnswer = ArrayList<QuickSurveyPossibleAnswer>()
        val dtoFilePath = ArrayList<QuickSurveyHintFile>()
        val dtoCondition = ArrayList<QuickSurveyCondition>()
        val dtoQuestionConditionType = ArrayList<QuickSurveyQuestionConditionType>()

        // The map key is the template id, and each question is stored under it.
        questions.forEach { item ->
            item.value.forEach { question ->
                dtoQuestion.add(QuickSurveyQuestion.Mapper.from(question, item.key))
                question.typeInfo.possibleAnswers.forEach { answer ->
                    dtoAnswer.add(QuickSurveyPossibleAnswer.Mapper.from(answer, question.id))
                }
                question.hint?.urlHint?.forEach { answer ->
                    dtoFilePath.add(QuickSurveyHintFile.Mapper.from(answer, question.id))
                }
                // A null condition list is treated as no conditions.
                dtoCondition.addAll(QuickSurveyCondition.Mapper.fromList(question.conditions ?: emptyList(), question.id))
                val qid = question.id
                // A question without a condition type is combined with AND.
                val completionMethod = when (question.conditionType) {
                    ConditionType.AND -> QuickSurveyQuestionConditionType.Type.AND
                    ConditionType.OR -> QuickSurveyQuestionConditionType.Type.OR
                    null -> QuickSurveyQuestionConditionType.Type.AND
                }
                dtoQuestionConditionType.add(
                    QuickSurveyQuestionConditionType(
                        0,
                        qid,
                        completionMethod
                    )
                )
            }
        }
        // All five lists are written in one call, together with the template ids they belong to.
        db.quickSurveySyncDao.syncQuestions(
            dtoQuestion,
            dtoAnswer,
            dtoFilePath,
            dtoCondition,
            templatesIds,
            dtoQuestionConditionType,
            false
        )
    }

    fun getTemplatesByName(
        query: String,
        type: ApplicationType
    ): LiveData<List<QuickSurveyTemplate>> {
        // The DAO result is cast to a LiveData of templates filtered by name and application type.
        return db.quickSurveyTemplateDao.getTemplatesByName(query, type) as LiveData<List<QuickSurveyTemplate>>
    }

    /**
     * Groups a paged list with its load-status streams, the server's item count, and optional
     * refresh and retry actions.
     */
    data class CountableRetryListing<T : Any>(
        val pagedList: LiveData<PagedList<T>>,
        val initialLoad: LiveData<NetworkState>,
        val networkState: LiveData<NetworkState>,
        val networkItemCount: LiveData<Int>,
        val refresh: (() -> Unit)? = null,
        val retry: (() -> Unit)? = null
    )

    fun getRemoteQuickSurveys(
        scope: CoroutineScope,
        query: String,
        filter: QuickSurveyFilter?,
        pageSize: Int
    ): CountableRetryListing<QuickSurveyDto> {
        /**
         * Filter dates are formatted as yyyy-MM-dd. Empty shop and template id lists and an empty
         * query are sent as null, so a query of "" applies no text filter. Executor ids are passed
         * as they are. A null filter leaves every filter field null.
         */
        val factory = QuickSurveysDataSourceFactory(
            context,
            scope,
            api,
            appSettings,
            QuickSurveysRequest(
                null,
                false,
                filter?.createdFrom?.let { DateUtil.getDateByPattern(it, "yyyy-MM-dd") },
                filter?.createdTo?.let { DateUtil.getDateByPattern(it, "yyyy-MM-dd") },
                shopIds = filter?.shopIds?.ifEmpty { null },
                templateIds = filter?.templateIds?.ifEmpty { null },
                filter?.executorIds,
                query.ifEmpty { null }
            )
        )
        /**
         * The first load asks for the same number of items as each later page, and placeholders
         * are off, so the list grows only with loaded items.
         */
        val pagerConfig = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()
        /**
         * The status streams use switchMap on sourceLiveData, so after an invalidate they follow
         * the new data source. Refresh and retry act on the current source and do nothing while
         * there is none yet.
         */
        return CountableRetryListing(
            pagedList = factory.toLiveData(config = pagerConfig),
            refresh = { factory.sourceLiveData.value?.invalidate() },
            retry = { factory.sourceLiveData.value?.retryFailed() },
            initialLoad = factory.sourceLiveData.switchMap { it.initialLoad },
            networkState = factory.sourceLiveData.switchMap { it.networkState },
            networkItemCount = factory.sourceLiveData.switchMap { it.itemCount }
        )
    }

    /**
     * Passes the API result through without caching it.
     */
    suspend fun getMySubordinatesIds() = api.getMySubordinatesIds()
}
