/*
 * Reads, grades and validates checklist questions over several stores: the DbsHolder DAOs, a
 * Koin-provided task database for offline videos, the WrsDB for applications and catalogs, and the
 * REST client for supervisor photos. Answers are stored as doubles: 100.0 means no answer, 0.0 to
 * 5.0 are scores, and `change == true` turns an otherwise positive answer into a negative one.
 * Grading first loads every referenced custom answer into a map keyed by possibleAnswerId and then
 * hands questions and map to InspectionGradeCalculationUtil. The comment, attachment and
 * application checks call suspend DAOs through runBlocking, so they block the calling thread.
 * updateQuestion is the only asynchronous path and uses RxJava.
 */
package com.lorrelix.checklist.data

import android.text.TextUtils
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationChecklistsForms
import com.lorrelix.checklist.core.model.ApplicationChecklistsFormsCommon
import com.lorrelix.checklist.core.model.ApplicationFormTemplate
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.Inspection
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionApplicationLabel
import com.lorrelix.checklist.core.model.QuestionPhoto
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.core.model.SupervisorCommentNecessity
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.catalog.CatalogAttribute
import com.lorrelix.checklist.core.model.catalog.CatalogAttributeValue
import com.lorrelix.checklist.core.model.catalog.CatalogValue
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.model.AnswerTypeCounter
import com.lorrelix.checklist.ui.category.BufferQuestion
import com.lorrelix.checklist.ui.category.PossibleCustomAnswerWithAppName
import com.lorrelix.checklist.ui.neti.NetiQuestionData
import com.lorrelix.checklist.util.DoubleCompare
import com.lorrelix.checklist.util.grade.InspectionGradeCalculationUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A singleton KoinComponent, so its dependencies are looked up from the Koin container that the
 * application must have started before first use.
 */
object QuestionRepo : KoinComponent {

    /**
     * Resolved lazily by `inject()` on first access and then cached for the life of the object.
     */
    private val apiClient: IRestApi by inject()
    private val taskDb: TaskDbHolder by inject()
    /**
     * A getter rather than a delegate, so every access asks Koin again for the current WrsDB.
     */
    private val wrsDb: WrsDB get() = getKoin().get()

    suspend fun getSurveyByQuestionIdAsync(questionAnswerId :Long): List<TempQuickSurvey> {
        // Soft-deleted surveys stay in the table and are dropped here by their `deleted` flag.
        return DbsHolder.tempQuickSurveyDao
            .getQuickSurveysForChecklistQuestion(questionAnswerId, ApplicationType.CHECKLIST).filter { !it.deleted }
    }

    suspend fun getApplicationFormTemplatesById(applicationId: Long): List<ApplicationFormTemplate> {
        return wrsDb.applicationsDao._getApplicationFormTemplatesById(applicationId)
    }

    suspend fun getQuickSurveySuspend(id:Long,templateId:String): ApplicationChecklistsFormsCommon? {
        return  wrsDb.applicationChecklistsFormsCommonDao.getApplicationChecklistsFormsCommon(id,templateId)
    }

    suspend fun getApplicationSuspend(templateId: String, applicationInstanceId: String): ApplicationChecklistsForms? {
        return wrsDb.applicationChecklistFormsDao.getApplicationSuspend(templateId, applicationInstanceId)
    }

    fun getQuestionBy(checklistId: Long, questionId: Long): Question? {
        return DbsHolder.questionDao.getQuestionBy(checklistId, questionId)
    }

    fun getCategoryQuestions(checklistId: Long, categoryId: Long): List<Question> {
        return DbsHolder.questionDao.getChecklistCategoryQuestions(checklistId, categoryId)
    }

    /**
     * Sorts the given questions into positive, negative, not-implemented and n/a buckets without
     * touching the grade processor. Given 5.0 with change=true, 4.0, 100.0 and a null answer, the
     * result is true=1, minus=1, na=1, and the null answer is not counted anywhere.
     */
    fun getCategoryAnswersCounter(questions: List<Question>): AnswerTypeCounter {
        var countTrue = 0
        var countMinus = 0
        var countUnimplemented = 0
        var countNa = 0
        questions.forEach {
            // A not-actual question is counted only as unimplemented, whatever its stored answer.
            if(it.isNotActual) {
                countUnimplemented++
                return@forEach
            }
            if(it.controlType == "custom") {
                // This is a synchronous DAO call for each custom question. A missing
                // possibleAnswerId becomes -1, and when no row is found the result is null, which
                // is counted as n/a.
                val item = DbsHolder.checklistQuestionPossibleCustomAnswersDao.getPossibleCustomAnswers(it.possibleAnswerId ?: -1)
                when (item?.isNegative) {
                    false -> countTrue++

                    true -> countMinus++

                    else -> countNa++
                }
            } else {
                // Exact double matches only. A value outside the listed ones, such as 4.5 or null,
                // falls through without being counted.
                when (it.answer) {
                    100.0 -> {
                        countNa++
                    }
                    2.5 -> {
                        countMinus++
                    }
                    5.0 -> {
                        if (it.change != true) {
                            countTrue++
                        } else {
                            countMinus++
                        }
                    }
                    4.0 -> {
                        if (it.change != true) {
                            countTrue++
                        } else {
                            countMinus++
                        }
                    }
                    3.0 -> {
                        countMinus++
                    }
                    2.0 -> {
                        countMinus++
                    }
                    1.0 -> {
                        countMinus++
                    }
                    0.0 -> {
                        countMinus++
                    }
                }
            }
        }
        // The second counter is always 0 here.
        return AnswerTypeCounter(countTrue, 0, countMinus, countUnimplemented,countNa)
    }
    /**
     * Reads the category's questions twice, first to fill the custom answer map and then to grade.
     * Repeated possibleAnswerIds simply overwrite the same map key.
     */
    fun getCategoryGrade(checklistId: Long, categoryId: Long,gradeProcessor:String?): Float{
        val customAnswers = mutableMapOf<Long, QuestionPossibleCustomAnswer?>()
        DbsHolder.questionDao.getChecklistCategoryQuestions(checklistId, categoryId).forEach {
            it.possibleAnswerId?.let { possibleAnswerId ->
                customAnswers[possibleAnswerId] =
                    runBlocking { DbsHolder.checklistQuestionPossibleCustomAnswersDao.getPossibleCustomAnswer(possibleAnswerId) }
            }
        }
        val questions =   DbsHolder.questionDao.getChecklistCategoryQuestions(checklistId, categoryId)
        if(gradeProcessor!=null&&!TextUtils.isEmpty(gradeProcessor)) {
            // Category grades pass calcWeightType=false, while the checklist-level grade methods
            // pass true.
            return calculateGrade(questions,false,gradeProcessor,customAnswers)
        }

        // Without a grade processor the category grade is 0, not an error.
        return 0f
    }

    /**
     * Grades a question list that the caller supplies, with calcWeightType=true. It still looks up
     * each custom answer with runBlocking.
     */
    fun getChecklistGradeNew(gradeProcessor: String?,question:List<Question>): Float {
        val customAnswers = mutableMapOf<Long, QuestionPossibleCustomAnswer?>()
        question.forEach {
            it.possibleAnswerId?.let { possibleAnswerId ->
                customAnswers[possibleAnswerId] =
                    runBlocking { DbsHolder.checklistQuestionPossibleCustomAnswersDao.getPossibleCustomAnswer(possibleAnswerId) }
            }
        }
        if(gradeProcessor!=null&&!TextUtils.isEmpty(gradeProcessor)) {
            return calculateGrade(question,true,gradeProcessor,customAnswers)
        }
        return 0f
    }

    /**
     * Callers tell the outcomes apart by key: "grade" holds the computed value, and
     * "template_is_null" (always 0f) means either the template was not found or its gradeProcessor
     * is empty.
     */
    fun getChecklistGrade(checklistId: Long, templateId: Long): HashMap<String, Float> {
        val results = hashMapOf<String, Float>()

        val template = TemplateRepo.getTemplateById(templateId)

        val customAnswers = mutableMapOf<Long, QuestionPossibleCustomAnswer?>()
        DbsHolder.questionDao.getChecklistQuestions(checklistId).forEach {
            it.possibleAnswerId?.let { possibleAnswerId ->
                customAnswers[possibleAnswerId] =
                    runBlocking { DbsHolder.checklistQuestionPossibleCustomAnswersDao.getPossibleCustomAnswer(possibleAnswerId) }
            }
        }
        val questions =   DbsHolder.questionDao.getChecklistQuestions(checklistId)

        if (template != null && !TextUtils.isEmpty(template.gradeProcessor)) {
            val grade = calculateGrade(
                questions,
                true,
                template.gradeProcessor!!,customAnswers
            )

            results["grade"] = grade
        } else {
            results["template_is_null"] = 0f
            return results
        }

        return results
    }
    private fun calculateGrade(
        questions: List<Question>,
        calcWeightType: Boolean,
        gradeProcessor: String?,
        customAnswers:Map<Long, QuestionPossibleCustomAnswer?>
    ): Float {
        // A null processor is passed on as an empty string.
        return InspectionGradeCalculationUtil.calculateGrade(questions, customAnswers, gradeProcessor ?: "", calcWeightType)
    }

    /**
     * Runs synchronously even though its name says async. It builds the custom answer map with one
     * runBlocking call per question that has a possibleAnswerId, so it blocks the caller until
     * every lookup finishes.
     */
    fun calculateGradeAsync(
        questions: List<Question>,
        calcWeightType: Boolean,
        gradeProcessor: String
    ): Float {
        val customAnswers = mutableMapOf<Long, QuestionPossibleCustomAnswer?>()
        questions.forEach {
            it.possibleAnswerId?.let { possibleAnswerId ->
                customAnswers[possibleAnswerId] =
                    runBlocking { DbsHolder.checklistQuestionPossibleCustomAnswersDao.getPossibleCustomAnswer(possibleAnswerId) }
            }
        }
        return InspectionGradeCalculationUtil.calculateGrade(questions, customAnswers, gradeProcessor ?: "", calcWeightType)
    }

    /**
     * Writes one row at a time, with a separate DAO call for each question and no batching.
     */
    fun updateQuestions(modifiedQuestions: List<Question>) {
        for(question in modifiedQuestions)
            DbsHolder.questionDao.updateQuestion(question)

    }

    /**
     * Sets a question's answer from NetiQuestionData and saves it. actionAfterUpdate is called
     * only after a successful save, and errors are dropped by empty handlers, so on error the
     * callback is never invoked.
     */
    fun updateQuestion(questionData: NetiQuestionData, actionAfterUpdate:()->Unit) {
        // -1 acts as the "no id" marker for both ids, and nothing happens if either one is
        // missing.
        if(questionData.questionId != -1L && questionData.checklistId != -1L) {
            val question = getQuestionBy(questionData.checklistId, questionData.questionId)
            // Inside apply, `answer` and `commentsSupervisor` refer to the loaded question. Inside
            // subscribe, `it` is the Boolean that says whether the processor is weighted.
            question?.apply {
                TemplateRepo.getGradeProcessorByChecklist(question.checklistId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {  res ->
                        res == "weighted" }
                    .doOnError {}
                    .doAfterSuccess {
                        // doAfterSuccess fires after the subscriber's success handler, so the
                        // callback sees the question already updated.
                        actionAfterUpdate()
                    }
                    .subscribe({
                        // A summary always scores 5.0. Otherwise the answer is 1.0 for a weighted
                        // processor and 0.0 for any other, for example "weighted" gives 1.0.
                        answer = if(questionData.summary)
                             5.0
                        else {
                            if (it)
                                1.0
                            else
                                0.0
                        }
                        commentsSupervisor = questionData.comment
                        updateQuestions(listOf(this))
                    },{})
            }
        }
    }

    @JvmStatic
    fun isChecklistEmptyRequiredComments(inspection: Inspection): List<Question> {
        val checklist = inspection.checklist
        // Keeps only questions with a blank or null supervisor comment that are also actual, so
        // later isNotActual tests are false for every remaining question.
        val answeredChecklist = DbsHolder.questionDao.getChecklistQuestions(checklist.id).filterNot {
            !it.commentsSupervisor.isNullOrBlank() || it.isNotActual
        }

        return answeredChecklist.filter { question ->
            val supervisorCommentNecessityExtended = if(checklist.supervisorCommentNecessityExtended == null || checklist.supervisorCommentNecessityExtended == SupervisorCommentNecessity.CUSTOM.toString())
                question.supervisorCommentNecessityExtended
            else stringToSupervisorCommentNecessity(checklist.supervisorCommentNecessityExtended!!)

            val customAnswer = question.possibleAnswerId?.let {
                runBlocking {
                    DbsHolder.checklistQuestionPossibleCustomAnswersDao.getPossibleCustomAnswer(it)
                }
            }

            when {
                // REQUIRED applies to any question that has a score other than 100.0 or has a
                // custom answer row.
                supervisorCommentNecessityExtended == SupervisorCommentNecessity.REQUIRED && (question.answer != 100.0 || question.isNotActual || customAnswer != null) -> true
                // A positive answer is a score in (3.0, 5.0] or a non-negative custom answer, and
                // change must be exactly false. So 4.0 with change=false needs a comment, while
                // 4.0 with change=null does not.
                supervisorCommentNecessityExtended == SupervisorCommentNecessity.REQUIRED_FOR_POSITIVE
                        && (question.answer?.let { it > 3.0 && it <= 5.0 } == true || !(customAnswer == null || customAnswer.isNegative)) && question.change == false-> true
                // A negative answer is a score in [0.0, 3.0], a score above 3.0 with change=true,
                // or a negative custom answer. For example, 5.0 with change=true needs a comment.
                supervisorCommentNecessityExtended == SupervisorCommentNecessity.REQUIRED_FOR_NEGATIVE
                        && (question.answer?.let { 0.0 <= it && it <= 3.0 } == true
                        || question.answer?.let { it > 3.0 } == true && question.change == true
                        || customAnswer != null && customAnswer.isNegative) -> true
                else -> false
            }
        }.sortedBy { it.orderInCategory }
    }

    /**
     * Any string that does not match one of these four constant names becomes
     * REQUIRED_FOR_POSITIVE. NOT_REQUIRED matches no branch in isChecklistEmptyRequiredComments,
     * so it never requires a comment.
     */
    private fun stringToSupervisorCommentNecessity(supervisorCommentNecessityExtended: String): SupervisorCommentNecessity {
        return when (supervisorCommentNecessityExtended) {
            SupervisorCommentNecessity.CUSTOM.toString() -> SupervisorCommentNecessity.CUSTOM
            SupervisorCommentNecessity.REQUIRED.toString() -> SupervisorCommentNecessity.REQUIRED
            SupervisorCommentNecessity.NOT_REQUIRED.toString() -> SupervisorCommentNecessity.NOT_REQUIRED
            SupervisorCommentNecessity.REQUIRED_FOR_NEGATIVE.toString() -> SupervisorCommentNecessity.REQUIRED_FOR_NEGATIVE
            else -> SupervisorCommentNecessity.REQUIRED_FOR_POSITIVE
        }
    }

    @JvmStatic
    fun isRequiredComments(bufferQuestion: Question): Boolean {
        val selectedCustomAnswer = getSelectedCustomAnswer(bufferQuestion)
        return (
                bufferQuestion.supervisorCommentNecessityExtended == SupervisorCommentNecessity.REQUIRED
                        && !answerIsNoAnswer(bufferQuestion)
                        || bufferQuestion.supervisorCommentNecessityExtended == SupervisorCommentNecessity.REQUIRED_FOR_POSITIVE
                        && (
                        isWeightedAnswerPositive(bufferQuestion)
                                || selectedCustomAnswer != null && !selectedCustomAnswer.isNegative)
                        || bufferQuestion.supervisorCommentNecessityExtended == SupervisorCommentNecessity.REQUIRED_FOR_NEGATIVE
                        && (
                        isWeightedAnswerNegative(bufferQuestion)
                                || (selectedCustomAnswer != null && selectedCustomAnswer.isNegative))
                        || bufferQuestion.supervisorCommentNecessityExtended == SupervisorCommentNecessity.REQUIRED
                        && answerIsNotActual(bufferQuestion)
                        || bufferQuestion.supervisorCommentNecessityExtended == SupervisorCommentNecessity.REQUIRED_FOR_NEGATIVE
                        && (isWeightedAnswerPositive(bufferQuestion)
                        || (selectedCustomAnswer != null && !selectedCustomAnswer.isNegative)
                        || answerIsYes(bufferQuestion)) && bufferQuestion.change == true
                )
    }

    private fun answerIsNotActual(bufferQuestion: Question): Boolean {
        // A null answer is compared as 0.0, so it never counts as 100.0 here.
        return DoubleCompare.dc(bufferQuestion.answer ?: 0.0, 100.0)
    }

    private fun answerIsYes(bufferQuestion: Question): Boolean {
        return DoubleCompare.dc(bufferQuestion.answer ?: 0.0, 5.0)
    }

    private fun answerIsNoAnswer(bufferQuestion: Question): Boolean {
        // Means no score (100.0), an actual question, and no custom answer chosen.
        return DoubleCompare.dc(bufferQuestion.answer ?: 0.0, 100.0) && !bufferQuestion.isNotActual && bufferQuestion.possibleAnswerId == null
    }

    private fun isWeightedAnswerPositive(bufferQuestion: Question): Boolean {
        // Positive means not negative, not 100.0 and actual. The negative test already treats
        // change=true as negative.
        return !isWeightedAnswerNegative(bufferQuestion) && bufferQuestion.answer != 100.0 && !bufferQuestion.isNotActual
    }

    private fun isWeightedAnswerNegative(bufferQuestion: Question): Boolean {
        // Negative means either the DoubleCompare weighted-negative test holds for an actual
        // question, or that test fails on an actual question whose change is true.
        return (DoubleCompare.isWeightedNegative(bufferQuestion.answer ?: 0.0) && !bufferQuestion.isNotActual)
                || !(DoubleCompare.isWeightedNegative(bufferQuestion.answer
            ?: 0.0) || bufferQuestion.isNotActual) && bufferQuestion.change == true
    }

    private fun getSelectedCustomAnswer(bufferQuestion: Question): QuestionPossibleCustomAnswer? {
        // Builds the custom answer options with application names. An option tied to an
        // application is added once for each application with a matching id.
        val customAnswers = mutableListOf<PossibleCustomAnswerWithAppName>()
        ChecklistRepo.getQuestionPossibleCustomAnswers(
            bufferQuestion.id,
            bufferQuestion.categoryId,
            bufferQuestion.checklistId
        )?.forEach { possibleCustomAnswer ->
            if (possibleCustomAnswer.applicationId == null) {
                customAnswers.add(PossibleCustomAnswerWithAppName(possibleCustomAnswer, null))
            } else {
                // only answers whose application is known get a name and are kept
                ChecklistRepo.getAllApplications().forEach { appItem ->
                    if (appItem.id == possibleCustomAnswer.applicationId) {
                        customAnswers.add(
                            PossibleCustomAnswerWithAppName(
                                possibleCustomAnswer,
                                appItem.name
                            )
                        )
                    }
                }
            }
        }

        // The option list is built even when no custom answer was chosen, and in that case the
        // result is null.
        if (bufferQuestion.possibleAnswerId == null) {
            return null
        } else {
            customAnswers.forEach {
                if (it.possibleAnswer.id
                    == bufferQuestion.possibleAnswerId
                ) {
                    // Returns the first option whose id equals the chosen possibleAnswerId, and
                    // null if none matches.
                    return it.possibleAnswer
                }
            }
        }
        return null
    }


    @JvmStatic
    fun isRequiredAnswers(bufferQuestion: BufferQuestion): Boolean {
        // A required, actual question with no score (100.0) and no custom answer picked.
        return bufferQuestion.required
                && bufferQuestion.answer == 100.0
                && bufferQuestion.possibleAnswerId == null
                && !bufferQuestion.isNotActual
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun isApplicationsRequired(question: BufferQuestion, strAnswerToDoubleAnswer: (QuestionApplicationLabel)->Double): Boolean {

        // If no labels exist and no custom answer names an application, no form can be required.
        // `all` on an empty list is true, so an empty list also returns false.
        if((question.applicationLabels.isEmpty() && question.possibleCustomAnswers.all { it.possibleAnswer.applicationId == null }))
            return false

        if (question.controlType == "custom") {
                val selectedAnswer = question.possibleCustomAnswers.firstOrNull {
                    it.possibleAnswer.id == question.possibleAnswerId
                }?.possibleAnswer

                // Returns false both when nothing is selected and when the selected option has no
                // application.
                selectedAnswer?.let {
                    if(it.applicationId == null)
                        return false
                } ?: return false
        } else {
            var contains = false
            question.applicationLabels.forEach {
                // The caller converts each label to its score. Applications are needed only if one
                // of those scores equals the current answer.
                if(strAnswerToDoubleAnswer(it.label) == question.answer) {
                    contains = true
                    // This ends only the current lambda call and does not stop forEach. The result
                    // is unchanged because `contains` only ever becomes true.
                    return@forEach
                }
            }
            if(!contains)
                return false
        }

        // Blocks the calling thread. Unlike getSurveyByQuestionIdAsync, soft-deleted surveys are
        // not filtered out here.
        val appsForQuestion = runBlocking {
            DbsHolder.tempQuickSurveyDao.getQuickSurveysForChecklistQuestion(
                question.questionAnswerId,
                ApplicationType.CHECKLIST
            )
        }
        if(appsForQuestion.isEmpty())
            return true

        appsForQuestion.forEach {
            if(it.finishDate == null)
                return true
        }
        return false
    }

    private fun answerNoAnswer(bufferQuestion: Question): Boolean {
        // Applies the same test as answerIsNoAnswer: score 100.0, an actual question, and no
        // custom answer.
        return DoubleCompare.dc(
            bufferQuestion.answer ?: 0.0,
            100.0
        ) && !bufferQuestion.isNotActual
                && bufferQuestion.possibleAnswerId == null
    }

    fun getChecklistQuestions(checklistId: Long): List<Question> {
        return DbsHolder.questionDao.getChecklistQuestions(checklistId)
    }


    suspend fun getChecklistQuestionsLikeName(checklistId:Long, query:String): List<Question> {
        return DbsHolder.questionDao.getChecklistQuestionsLikeName(checklistId,query)
    }

    suspend fun getSupervisorsPhotosForHistory(id: Long): List<QuestionPhoto> {
        // Any failure from the API call yields an empty list, so callers cannot tell a failure
        // from having no photos.
        return runCatching {
            apiClient.getSupervisorsPhotosForHistory(
                id,
                true
            )
        }.getOrNull() ?: emptyList()
    }

    suspend fun isAddedAllRequireAttachmentsNew(
        q: List<Question>,
        id: Long,
        remoteSupervisorsPhotos: List<QuestionPhoto>,
        categoryId: Long?
    ): Set<Question> {

        // A null category becomes -1. When the database returns no questions for it, the caller's
        // list is used instead.
        val questionsByCategory =  getCategoryQuestions(id, categoryId ?: -1)
        var questions = if(questionsByCategory.isNotEmpty()) questionsByCategory else q

        return questions.filter { q ->
            val offlinePhotos = DbsHolder.photoDao.getQuestionPhotos(id, q.id)
            // An attachment is any local photo, offline video or server supervisor photo for that
            // question id.
            val isHaveAdded = offlinePhotos.isNotEmpty()
                    || taskDb.videoOfflineAttachmentDao.getListVideosByChecklistAndQuestionLegacy(id, q.id).isNotEmpty()
                    || remoteSupervisorsPhotos.any { it.questionId == q.id }

            // An attachment is missing when one is required on an actual question, or when the
            // answer is exactly 0.0 and needPhotoIfAnswerNo is set, even if the question is not
            // actual.
            !isHaveAdded && q.attachmentRequired == true && !q.isNotActual
                    || (q.answer == 0.0 && !isHaveAdded && q.needPhotoIfAnswerNo)
        }.toSet()
    }

    suspend fun isAddedPhotosOnNegativeAnswers(id: Long, checklist: Checklist?, q: List<Question>, serverPhotos: List<QuestionPhoto>): Set<Question> {
        // With the "weighted" processor, a negative answer is decided by DoubleCompare. Otherwise
        // only 0.0 and 2.5 are negative, a null answer is not, and change=true makes any question
        // negative.
        val questions = q.map {
            val isNegative = it.answer?.let {answer ->
                if("weighted" == checklist?.gradeProcessor)
                    DoubleCompare.isWeightedNegative(answer)
                else
                    DoubleCompare.dc(answer, 0.0) || DoubleCompare.dc(answer, 2.5)
            } ?: false
            Pair(it, isNegative || it.change == true)
        }
        // Keeps a question when it needs a photo on a negative answer, is negative, and has no
        // local photo, no offline video and no server photo.
        return questions.filter { (q, isNegative) ->
            q.needPhotoIfAnswerNo && isNegative
                    && (DbsHolder.photoDao.getQuestionPhotos(id, q.id).isEmpty()
                    && taskDb.videoOfflineAttachmentDao
                .getListVideosByChecklistAndQuestionLegacy(id,q.id).isEmpty()
                    && !serverPhotos.any { serverPhoto -> serverPhoto.questionId == q.id } )
        }.map { it.first }.toSet()
    }

    /**
     * The catalog methods pass straight through to catalogSchemaDao on the current WrsDB.
     */
    suspend fun getCatalogValuesSearch(catalogSchemaId: Long, searchQuery: String): List<CatalogValue> {
        return wrsDb.catalogSchemaDao.getCatalogValuesSearch(catalogSchemaId, searchQuery)
    }
    suspend fun getCatalogValues(catalog_value_id: Long): CatalogValue? {
        return wrsDb.catalogSchemaDao.getCatalogValues(catalog_value_id)
    }
    suspend fun getCatalogAttribute(): List<CatalogAttribute> {
        return wrsDb.catalogSchemaDao.getCatalogAttribute()
    }
    suspend fun getCatalogAttributeValue(catalog_value_id: Long, attributeOwnerId: Long): CatalogAttributeValue? {
        return wrsDb.catalogSchemaDao.getCatalogAttributeValue(catalog_value_id, attributeOwnerId)
    }

    /**
     * These are direct DAO lookups keyed by the question, category and checklist ids.
     */
    suspend fun getPossibleCustomAnswersAsync(questionId: Long, categoryId: Long, checklistId: Long): List<QuestionPossibleCustomAnswer> {
        return DbsHolder.checklistQuestionPossibleCustomAnswersDao.getPossibleCustomAnswersById(questionId,categoryId,checklistId)
    }

    suspend fun getApplicationLabelsAsync(questionId: Long, categoryId: Long, checklistId: Long): List<QuestionApplicationLabel> {
        return DbsHolder.checklistQuestionApplicationLabelsDao.getLabelsById(questionId,categoryId,checklistId)
    }
}
