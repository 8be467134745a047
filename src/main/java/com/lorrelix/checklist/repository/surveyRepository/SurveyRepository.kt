/*
 * Keeps the app's survey data in step across the REST API, the local database DAOs, task storage
 * and the survey file folder, behind ISurveyRepository. Survey instances and questions each carry
 * a sync state (NEED_UPDATE, IN_PROGRESS or IDLE), which callers set and query to pick what still
 * has to be uploaded. Attachments are copied into managed storage and recorded as SurveyFile rows.
 * Those rows are later rewritten with server data after upload, cleared when the local copy is
 * dropped, or matched against disk so unreferenced files can be swept. Most other methods hand
 * straight through to a single DAO or API call.
 */
package com.lorrelix.checklist.repository.surveyRepository

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao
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
import com.lorrelix.checklist.core.model.TemplateGradeConditionEntity
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.manualTasks.ManualTaskViewModel
import com.lorrelix.checklist.repository.surveyRepository.model.SurveyIdWithTaskInfo
import com.lorrelix.checklist.tasks.TaskDb
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.survey.SurveyFileManager
import java.io.File
import java.util.Date
import kotlin.io.NoSuchFileException
import okhttp3.MultipartBody

/**
 * All methods share these constructor dependencies; the repository holds no state of its own
 * beyond them.
 */
class SurveyRepository(
    private val api: IRestApi,
    private val taskDb: TaskDb,
    private val db: WrsDB,
    private val executableTaskDao: ExecutableTaskDao,
    private val surveyFileManager: SurveyFileManager,
    private val appSettings: AppSettings) : ISurveyRepository {

    /**
     * Each task that has a form instance becomes one entry. The `!!` throws if a returned row has
     * a null formInstanceId. The flag is true only when the status string parses to
     * TaskState.CLOSED.
     */
    override suspend fun getSurveyIdsWithTaskState(): List<SurveyIdWithTaskInfo> =
        executableTaskDao.getTasksWithFormInstances().map {
            SurveyIdWithTaskInfo(
                it.formInstanceId!!,
                TaskState.fromString(it.status) == TaskState.CLOSED
            )
        }

    override suspend fun getManualTaskViewModel(childTaskId: Long, parentManualTaskId: Long): ManualTaskViewModel =
        taskDb.getManualWithExecutableTaskById(parentManualTaskId, childTaskId)

    override suspend fun getSurveys(requests: List<Survey.InstanceRequest>): List<Survey> =
        api.getSurveys(requests)

    /**
     * A null templateId yields null without any network call.
     */
    override suspend fun getTemplateById(templateId: String?) = templateId?.let {
        api.getTemplateById(it)
    }

    override suspend fun postSurveyAnswers(list: List<Survey.AnswerWrapper>) =
        api.postSurveyAnswers(list)

    /**
     * The target instance is taken from the answer itself, so callers pass only the wrapper.
     */
    override suspend fun postSurveyAnswer(answer: Survey.AnswerWrapper): Survey.AnswerWrapper =
        answer.let {
            api.postSurveyAnswer(it.instanceId, it)
        }

    override suspend fun postSurveyFile(files: List<MultipartBody.Part>): List<Survey.UploadedFile> =
        api.postSurveyFile(files)

    override suspend fun getSurveyInstance(formInstanceId: String): SurveyInstance? =
        db.surveyInstanceDao.getSurveyInstance(formInstanceId)

    override suspend fun getSurveyInstanceWithConditions(formInstanceId: String): SurveyInstanceWithConditions? =
        db.surveyInstanceDao.getSurveyInstanceWithConditions(formInstanceId)

    override suspend fun getQuickSurveyTemplateWithConditions(templateId: String): List<QuickSurveyTemplateGradeCondition> =
        db.quickSurveyTemplateGradeConditionDao.getSurveyTemplateGradeCondition(templateId)

    override suspend fun getTempQuickSurveyById(id: String, type: ApplicationType): TempQuickSurvey? =
        db.tempQuickSurveyDao.getTempQuickSurveyById(id, type)

    override suspend fun getSurveyInstances(): List<SurveyInstance> =
        db.surveyInstanceDao.getAll()

    /**
     * The instances waiting for upload are the ones marked NEED_UPDATE by
     * setSurveyInstanceForSync.
     */
    override suspend fun getSurveyInstanceForSync(): List<SurveyInstance> =
        db.surveyInstanceDao.getSurveyInstancesWithState(SurveyInstance.State.NEED_UPDATE)

    override suspend fun getSurveyInstancesInProgress(): List<SurveyInstance> =
        db.surveyInstanceDao.getSurveyInstancesWithState(SurveyInstance.State.IN_PROGRESS)

    /**
     * This and the next two setters move an instance among NEED_UPDATE, IN_PROGRESS and IDLE. The
     * code enforces no order between these states.
     */
    override suspend fun setSurveyInstanceForSync(formInstanceId: String) {
        db.surveyInstanceDao.setSurveyInstanceState(formInstanceId, SurveyInstance.State.NEED_UPDATE)
    }

    override suspend fun setSurveyInstanceInProgress(formInstanceId: String) {
        db.surveyInstanceDao.setSurveyInstanceState(formInstanceId, SurveyInstance.State.IN_PROGRESS)
    }

    override suspend fun saveSurveyInstance(
        formInstanceId: String,
        lastModified: Date,
        questions: List<Survey.QuestionAnswerWrapper>,
        template: Survey.Template?
    ): Unit =
        db.saveNewSurveyDao.saveNewSurvey(formInstanceId, lastModified, questions, template)

    override suspend fun setSurveyInstanceSynced(formInstanceId: String) {
        db.surveyInstanceDao.setSurveyInstanceState(formInstanceId, SurveyInstance.State.IDLE)
    }

    override suspend fun addSurveyInstance(surveyInstance: SurveyInstance) =
        db.surveyInstanceDao.insert(surveyInstance)

    override suspend fun getSurveyWithQuestions(formInstanceId: String): SurveyInstance.WithQuestions? =
        db.surveyInstanceDao.getSurveyWithQuestions(formInstanceId)

    override suspend fun saveUserAnswers(list: List<SurveyAnswer>): List<Long> =
        db.surveyAnswerDao.insertAll(list)

    /**
     * The stored row keeps its local fields, such as path and questionId. It takes the
     * server-assigned url, name, uid, size and contentType, and is written back through insert.
     */
    override suspend fun updateFile(file: SurveyFile, uploadedFile: Survey.UploadedFile) {
        db.surveyFileDao.insert(file.copy(
            url = uploadedFile.url,
            name = uploadedFile.name,
            uid = uploadedFile.uid,
            size = uploadedFile.size,
            contentType = uploadedFile.contentType)
        )
    }

    override suspend fun getQuestionsForSync(formInstanceId: String): List<SurveyQuestion.WithAnswers> =
        db.surveyQuestionDao.getQuestionsWithState(formInstanceId, SurveyQuestion.State.NEED_UPDATE)

    override suspend fun getQuestionsInProgress(formInstanceId: String): List<SurveyQuestion.WithAnswers> =
        db.surveyQuestionDao.getQuestionsWithState(formInstanceId, SurveyQuestion.State.IN_PROGRESS)

    override suspend fun addQuestion(surveyQuestion: SurveyQuestion) =
        db.surveyQuestionDao.insert(surveyQuestion)

    override suspend fun updateQuestion(
        formInstanceId: String,
        questionId: String,
        mapper: (id: Long) -> SurveyQuestion
    ): Long {
        val surveyQuestionDao = db.surveyQuestionDao
        // The existing row is found by instance and server question id. Its local id is passed to
        // the mapper, or 0 when no row exists yet. The value insert returns is handed back to the
        // caller.
        val question = surveyQuestionDao.getQuestion(formInstanceId, questionId)
        return surveyQuestionDao.insert(mapper(question?.id ?: 0))
    }

    /**
     * Ids are updated one at a time, so an empty list makes no database calls.
     */
    override suspend fun setQuestionsIsUploaded(questionIdList: List<String>) =
        questionIdList.forEach {
            db.surveyQuestionDao.updateQuestionsUploadedState(SurveyQuestion.State.IDLE, it)
        }

    override suspend fun setQuestionsNeedUpload(questionIdList: List<String>) =
        questionIdList.forEach {
            db.surveyQuestionDao.updateQuestionsUploadedState(SurveyQuestion.State.NEED_UPDATE, it)
        }

    override suspend fun setQuestionsInProgress(questionIdList: List<String>) {
        questionIdList.forEach {
            db.surveyQuestionDao.updateQuestionsUploadedState(SurveyQuestion.State.IN_PROGRESS, it)
        }
    }

    override suspend fun addPossibleAnswer(possibleAnswer: SurveyPossibleAnswer) =
        db.surveyPossibleAnswerDao.insert(possibleAnswer)

    override suspend fun getSurveyFiles(questionId: Long): List<SurveyFile> =
        db.surveyFileDao.getFiles(questionId)

    override suspend fun addSurveyFile(surveyFile: SurveyFile) =
        db.surveyFileDao.insert(surveyFile)

    override suspend fun getLocalAndRemoteSurveyFiles(): List<SurveyFile> =
        db.surveyFileDao.getLocalAndRemoteSurveyFiles()

    /**
     * The copy into external storage comes first. A row is inserted only if that copy succeeds.
     */
    override suspend fun saveFile(
        formInstanceId: String,
        questionId: String?,
        localQuestionId: Long,
        filePath: String
    ): SurveyFile? {
        val headerFile = try {
            surveyFileManager.copyFileToExternalStorage(formInstanceId, filePath)
        } catch (e: NoSuchFileException) {
            null
        }

        // The stored path points at the copy, while the name comes from the source. For example,
        // filePath "/tmp/a.jpg" gives the name "a.jpg".
        return headerFile?.let { file ->
            SurveyFile(
                path = file.path,
                name = File(filePath).name,
                questionId = localQuestionId
            ).also {
                db.surveyFileDao.insert(it)
            }
        }
    }

    /**
     * Files on disk are deleted before the instance row.
     */
    override suspend fun removeSurvey(formInstanceId: String) {
        surveyFileManager.delete(formInstanceId)
        db.surveyInstanceDao.delete(formInstanceId)
    }

    /**
     * Nothing happens when the file has no local path. Otherwise the row's path is cleared before
     * the file is deleted, so the row stops pointing at the copy even if the deletion then fails.
     */
    override suspend fun removeFileLocally(surveyFile: SurveyFile) {
        surveyFile.path?.let { path ->
            db.surveyFileDao.insert(surveyFile.copy(path = null))
            surveyFileManager.deleteFile(path)
        }
    }

    /**
     * Deletes every managed file whose path no local SurveyFile row references. For example, if
     * the manager holds a and b and the database references only a, only b is deleted. The exists
     * check skips paths that are already gone.
     */
    override suspend fun removeUnRelatedFiles() {
        surveyFileManager.getAllFiles()
            .map { it.path }
            .minus(
                db.surveyFileDao.getLocalSurveyFiles()
                    .mapNotNull { it.path }
                    .toSet()
            )
            .map { File(it) }
            .filter { it.exists() }
            .forEach { file -> surveyFileManager.deleteFile(file.path) }
    }

    /**
     * Only database rows are removed here; the files on disk stay until removeUnRelatedFiles no
     * longer finds a row for them. The method returns early when the instance or its question list
     * is missing.
     */
    override suspend fun removeAnswers(formInstanceId: String) {
        val surveyWithQuestions = db.surveyInstanceDao.getSurveyWithQuestions(formInstanceId)
        val questions = surveyWithQuestions?.questions ?: return
        // File rows from all questions are gathered into one list and deleted in a single call,
        // and answers are then handled the same way.
        db.surveyFileDao.delete(questions.fold(mutableListOf()) { list, question ->
            list.addAll(question.files)
            list
        })

        db.surveyAnswerDao.delete(questions.fold(mutableListOf()) { list, question ->
            list.addAll(question.answers)
            list
        })
    }

    override suspend fun updateSurveyQuestionCustomAnswerById(id: Long, comment: String?) =
        db.surveyQuestionDao.updateSurveyQuestionCustomAnswerById(id, comment)

    override suspend fun updateSurveyQuestionCommentById(id: Long, comment: String?) =
        db.surveyQuestionDao.updateSurveyQuestionCommentById(id, comment)

    /**
     * Replaces all possible answers of the question: it deletes them, then inserts the mapped
     * list. A null list leaves the question with none. The mapper always receives 0 as its first
     * argument.
     */
    override suspend fun updatePossibleAnswers(
        questionId: Long,
        possibleAnswers: List<Survey.PossibleAnswer>?,
        mapper: (healerId: Long, answer: Survey.PossibleAnswer) -> SurveyPossibleAnswer
    ) {
        db.surveyPossibleAnswerDao.delete(questionId)
        db.surveyPossibleAnswerDao.insertAll(
            possibleAnswers.orEmpty().map { mapper(0, it) }
        )
    }

    override suspend fun updateSurveyInstance(formInstanceId: String, lastModified: Date) =
        db.surveyInstanceDao.setSurveyInstanceLastModified(formInstanceId, lastModified)

    override suspend fun updateSurveyInstanceGradeFlags(
        formInstanceId: String,
        withGrades: Boolean,
        showGrades: Boolean
    ) {
        db.surveyInstanceDao.setSurveyInstanceGradeFlags(formInstanceId, withGrades, showGrades)
    }

    override suspend fun updateSurveyInstanceTemplateName(
        formInstanceId: String,
        templateName: String
    ) {
        db.surveyInstanceDao.setSurveyInstanceTemplateName(formInstanceId, templateName)
    }

    /**
     * The compressed flag is filtered in memory, after all local files have been loaded.
     */
    override suspend fun getNotCompressedSurveyFiles(): List<SurveyFile> =
        db.surveyFileDao.getLocalSurveyFiles().filterNot { it.compressed }

    /**
     * The row is found by its current path, and the DAO also marks it compressed.
     */
    override suspend fun updateSurveyFilePath(oldPath: String, newPath: String) =
        db.surveyFileDao.updateFilePathAndSetCompressed(oldPath, newPath)

    /**
     * Reconciles a question's file rows with the server's list by uid. Each uploaded file is
     * passed to the mapper together with its matching local row, or null when none matches. Local
     * rows with no uploaded match are deleted. For example, local {u1,u2} and uploaded {u1,u3}
     * update u1, insert u3 and delete u2.
     */
    override suspend fun updateUploadedFiles(
        questionId: Long,
        uploadedFiles: List<Survey.UploadedFile>,
        mapper: (item: SurveyFile?, uploadedFile: Survey.UploadedFile) -> SurveyFile
    ) {
        val localFiles = db.surveyFileDao
            .getFiles(questionId).toMutableList()

        uploadedFiles.forEach { uploadedFile ->
            val localFile = localFiles.firstOrNull { it.uid == uploadedFile.uid }
            // Removing the matched row here keeps it out of the final delete and stops it from
            // matching a second uploaded file.
            localFile?.let { localFiles.remove(it) }
            db.surveyFileDao.insert(mapper(localFile, uploadedFile))
        }
        db.surveyFileDao.delete(localFiles)
    }

    override suspend fun updateUserAnswers(
        questionId: Long, list: List<SurveyAnswer>) {
        // Delete-then-insert replaces the question's answers, so passing an empty list clears
        // them.
        db.surveyAnswerDao.delete(questionId)
        db.surveyAnswerDao.insertAll(list)
    }

    override suspend fun getCategories() =
        api.getSurveyCategories()

    override suspend fun getTemplates(categoryId: String) =
        api.getSurveyTemplates(Survey.TemplateRequest(categoryId))

    /**
     * This is not a suspend function; it reads the setting directly.
     */
    override fun getSystemCameraEnabled() =
        appSettings.systemCameraEnabled

    override suspend fun saveSurveyConditions(surveyConditions: List<SurveyCondition>) {
        db.surveyConditionDao.insertAll(surveyConditions)
    }

    override suspend fun updateSurveyConditions(
        questionId: List<Long>,
        surveyConditions: List<SurveyCondition>
    ) {
        db.surveyConditionDao.deleteByQuestionIdAndInsert(questionId, surveyConditions)
    }

    /**
     * Deleting first keeps at most one condition type row per question, as long as every row is
     * written through this method.
     */
    override suspend fun insertConditionType(conditionType: QuestionConditionType) {
        db.questionConditionTypeDao.deleteByQuestionId(conditionType.questionId)
        db.questionConditionTypeDao.insert(conditionType)
    }

    /**
     * Each map entry becomes one label row for the question, with the key and value in that order.
     * An empty map inserts an empty list.
     */
    override suspend fun insertSurveyLabels(
        questionId: Long,
        labels: Map<String, String>
    ) {
        db.surveyLabelDao.insert(
            labels.map { (key, value) ->
                SurveyLabel(
                    key,
                    value,
                    questionId
                )
            }
        )
    }

    override suspend fun updateSurveyQuestionLabelsById(questionId: Long, labels: List<SurveyLabel>) {
        db.surveyLabelDao.updateSurveyLabelsByQuestionId(questionId, labels)
    }

    override suspend fun deleteAllByQuestionId(questionId: Long) {
        db.surveyLabelDao.deleteAllByQuestionId(questionId)
    }

    /**
     * Every remote condition is converted and tied to the given form instance, then inserted in a
     * single call.
     */
    override suspend fun saveTemplateGradeConditions(
        formInstanceId: String,
        gradeConditions: List<Survey.TemplateGradeCondition>
    ) {
        db.templateGradeConditionDao.insertAll(
            gradeConditions.map { condition ->
                TemplateGradeConditionEntity.fromRemote(formInstanceId, condition)
            }
        )
    }

}
