/*
 * Declares the storage and transfer contract for surveys, and every member except
 * getSystemCameraEnabled is a suspend function, so callers must run them from a coroutine. Two
 * model families meet here: the Survey classes from the net model package (categories, templates,
 * answer wrappers, uploaded files) and the core model records (SurveyInstance, SurveyQuestion,
 * SurveyAnswer, SurveyFile). Methods such as updateQuestion, updatePossibleAnswers and
 * updateUploadedFiles take Survey values plus a mapper that builds the core record. Instances are
 * keyed by a String formInstanceId; questions appear with both String ids and Long ids.
 */
package com.lorrelix.checklist.repository.surveyRepository

import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.QuestionConditionType
import com.lorrelix.checklist.core.model.QuickSurveyTemplateGradeCondition
import com.lorrelix.checklist.core.model.SurveyAnswer
import com.lorrelix.checklist.core.model.SurveyCondition
import com.lorrelix.checklist.core.model.SurveyFile
import com.lorrelix.checklist.core.model.SurveyInstance
import com.lorrelix.checklist.core.model.SurveyInstanceWithConditions
import com.lorrelix.checklist.core.model.SurveyLabel
import com.lorrelix.checklist.core.model.SurveyPossibleAnswer
import com.lorrelix.checklist.core.model.SurveyQuestion
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.manualTasks.ManualTaskViewModel
import com.lorrelix.checklist.repository.surveyRepository.model.SurveyIdWithTaskInfo

import java.util.Date

import okhttp3.MultipartBody

interface ISurveyRepository {

    suspend fun getCategories(): List<Survey.Category>

    suspend fun getTemplates(categoryId: String): List<Survey.Template>

    suspend fun getSurveys(requests: List<Survey.InstanceRequest>): List<Survey>

    suspend fun saveTemplateGradeConditions(
        formInstanceId: String,
        gradeConditions: List<Survey.TemplateGradeCondition>
    )

    suspend fun getQuickSurveyTemplateWithConditions(templateId: String): List<QuickSurveyTemplateGradeCondition>

    /**
     * Both the templateId and the result are nullable, so a caller can pass a missing id and must
     * handle a null template.
     */
    suspend fun getTemplateById(templateId: String?): Survey.Template?

    suspend fun postSurveyAnswer(answer: Survey.AnswerWrapper): Survey.AnswerWrapper

    /**
     * Posts a batch of answer wrappers but gets back instance wrappers, unlike postSurveyAnswer,
     * which returns one AnswerWrapper.
     */
    suspend fun postSurveyAnswers(answers: List<Survey.AnswerWrapper>): List<Survey.InstanceWrapper>

    /**
     * Takes already built OkHttp multipart parts, so encoding the files is the caller's job; the
     * returned UploadedFile values are the type that updateFile and updateUploadedFiles accept.
     */
    suspend fun postSurveyFile(files: List<MultipartBody.Part>): List<Survey.UploadedFile>

    suspend fun addSurveyInstance(surveyInstance: SurveyInstance)

    suspend fun getSurveyInstanceWithConditions(formInstanceId: String): SurveyInstanceWithConditions?

    suspend fun addQuestion(surveyQuestion: SurveyQuestion): Long

    suspend fun addPossibleAnswer(possibleAnswer: SurveyPossibleAnswer): Long

    /**
     * Receives the net model question wrappers and an optional template for one formInstanceId,
     * together with the lastModified date to store for it.
     */
    suspend fun saveSurveyInstance(
        formInstanceId: String,
        lastModified: Date,
        questions: List<Survey.QuestionAnswerWrapper>,
        template: Survey.Template?
    )

    suspend fun getSurveyWithQuestions(formInstanceId: String): SurveyInstance.WithQuestions?

    suspend fun getSurveyInstances(): List<SurveyInstance>

    suspend fun getSurveyInstance(formInstanceId: String): SurveyInstance?

    suspend fun getQuestionsInProgress(formInstanceId: String): List<SurveyQuestion.WithAnswers>

    suspend fun removeSurvey(formInstanceId: String)

    suspend fun removeAnswers(formInstanceId: String)

    suspend fun setQuestionsIsUploaded(questionIdList: List<String>)

    suspend fun setQuestionsInProgress(questionIdList: List<String>)

    suspend fun setSurveyInstanceForSync(formInstanceId: String)

    suspend fun getSurveyInstancesInProgress(): List<SurveyInstance>

    suspend fun getSurveyInstanceForSync(): List<SurveyInstance>

    suspend fun setSurveyInstanceInProgress(formInstanceId: String)

    suspend fun setSurveyInstanceSynced(formInstanceId: String)

    suspend fun updateSurveyInstance(formInstanceId: String, lastModified: Date)

    suspend fun updateSurveyInstanceGradeFlags(formInstanceId: String, withGrades: Boolean, showGrades: Boolean)

    suspend fun saveUserAnswers(listOfSurveyAnswers: List<SurveyAnswer>): List<Long>

    suspend fun updateSurveyInstanceTemplateName(formInstanceId: String, templateName: String)

    suspend fun getQuestionsForSync(formInstanceId: String): List<SurveyQuestion.WithAnswers>

    suspend fun getSurveyFiles(questionId: Long): List<SurveyFile>

    suspend fun updateFile(file: SurveyFile, uploadedFile: Survey.UploadedFile)

    suspend fun addSurveyFile(surveyFile: SurveyFile): Long

    suspend fun getNotCompressedSurveyFiles(): List<SurveyFile>

    suspend fun updateSurveyFilePath(oldPath: String, newPath: String)

    suspend fun getLocalAndRemoteSurveyFiles(): List<SurveyFile>

    suspend fun removeUnRelatedFiles()

    /**
     * The only non-suspend member, so it can be read without a coroutine.
     */
    fun getSystemCameraEnabled(): Boolean

    suspend fun getManualTaskViewModel(childTaskId: Long, parentManualTaskId: Long): ManualTaskViewModel

    suspend fun updateSurveyQuestionCommentById(id: Long, comment: String?)

    /**
     * Takes a nullable String, so null can be passed as the custom answer.
     */
    suspend fun updateSurveyQuestionCustomAnswerById(id: Long, comment: String?)

    suspend fun updateSurveyQuestionLabelsById(questionId: Long, labels: List<SurveyLabel>)

    suspend fun getSurveyIdsWithTaskState(): List<SurveyIdWithTaskInfo>

    suspend fun removeFileLocally(surveyFile: SurveyFile)

    /**
     * The lookup needs both an id and an ApplicationType, and the nullable result must be checked.
     */
    suspend fun getTempQuickSurveyById(
        id: String,
        type: ApplicationType
    ): TempQuickSurvey?

    suspend fun insertConditionType(conditionType: QuestionConditionType)

    suspend fun insertSurveyLabels(questionId: Long, labels: Map<String, String>)

    /**
     * Takes a list of Long question ids, while deleteAllByQuestionId works on a single Long id.
     */
    suspend fun updateSurveyConditions(questionId: List<Long>, surveyConditions: List<SurveyCondition>)

    suspend fun saveSurveyConditions(surveyConditions: List<SurveyCondition>)

    suspend fun deleteAllByQuestionId(questionId: Long)

    /**
     * The question is named by a String questionId within formInstanceId; the mapper is given a
     * Long question id and returns the SurveyQuestion to store, and the call returns a Long.
     */
    suspend fun updateQuestion(
        formInstanceId: String,
        questionId: String,
        mapper: (questionId: Long) -> SurveyQuestion
    ): Long

    /**
     * A null possibleAnswers list is accepted; the mapper converts a Survey.PossibleAnswer into a
     * SurveyPossibleAnswer for the given Long questionId.
     */
    suspend fun updatePossibleAnswers(
        questionId: Long,
        possibleAnswers: List<Survey.PossibleAnswer>?,
        mapper: (questionId: Long, answer: Survey.PossibleAnswer) -> SurveyPossibleAnswer
    )

    /**
     * The mapper receives a nullable SurveyFile beside the uploaded file, so it must build a
     * SurveyFile when that value is null as well as when it is present.
     */
    suspend fun updateUploadedFiles(
        questionId: Long,
        uploadedFiles: List<Survey.UploadedFile>,
        mapper: (file: SurveyFile?, uploadedFile: Survey.UploadedFile) -> SurveyFile
    )

    suspend fun updateUserAnswers(questionId: Long, list: List<SurveyAnswer>)

    suspend fun setQuestionsNeedUpload(questionIdList: List<String>)

    /**
     * Takes both a nullable String questionId and a Long localQuestionId, and may return null
     * instead of a SurveyFile.
     */
    suspend fun saveFile(
        formInstanceId: String,
        questionId: String?,
        localQuestionId: Long,
        filePath: String
    ): SurveyFile?
}
