/*
 * Keeps temporary survey instances (quick surveys, survey tasks and checklist-attached surveys) in
 * the local database and exchanges them with the REST API. Most methods forward to a DAO and fix
 * the ApplicationType argument to CHECKLIST or SURVEY for the flow they serve. Creation reads a
 * template with its questions and writes a new unsynced row. Finishing computes a grade text from
 * the template's grade conditions, marks the row finished, then refreshes the closed and total
 * instance counters in the forms tables. Upload reads unsynced surveys with their questions, sends
 * files and surveys through the API, then writes server ids and synced flags back locally.
 */
package com.lorrelix.checklist.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.QuickSurveyTemplate
import com.lorrelix.checklist.core.model.QuickSurveyTemplateFull
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyFile
import com.lorrelix.checklist.core.model.TempQuickSurveyLabel
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionFull
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.net.model.quickSurvey.AttachmentDto
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyUploadDto
import com.lorrelix.checklist.core.net.model.quickSurvey.UploadedQuickSurveyResponse
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilter
import com.lorrelix.checklist.util.PhotoUtil
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import java.io.File
import java.util.HashMap
import java.util.UUID

/**
 * appSettings supplies the current user's identity and the camera flag. formsInstance only
 * receives the closed and total counters written after a survey is finished.
 */
class TempQuickSurveyRepo(
    private val appSettings: AppSettings,
    private val db: WrsDB,
    private val api: IRestApi,
    private val formsInstance: FormsInstanceDao
) {
    /**
     * Read from settings on every access rather than cached, so a changed setting is seen at once.
     */
    val systemCameraEnabled: Boolean
        get() = appSettings.systemCameraEnabled

    /**
     * Scoped to CHECKLIST rows. The flow emits a new list whenever the underlying query result
     * changes.
     */
    fun observeQuickSurveysForChecklistQuestion(
        questionAnswerId: Long,
        applicationId: Long,
        templateId: String
    ): Flow<List<TempQuickSurvey>> {
        return db.tempQuickSurveyDao.observeQuickSurveysForChecklistQuestion(
            questionAnswerId = questionAnswerId,
            applicationId = applicationId,
            type = ApplicationType.CHECKLIST,
            templateId = templateId
        )
    }

    fun observeQuickSurveysForSurveyTask(
        applicationInstanceId: String,
        templateId: String
    ): Flow<List<TempQuickSurvey>> {
        return db.tempQuickSurveyDao.observeQuickSurveysForSurveyTask(
            applicationInstanceId =  applicationInstanceId,
            templateId = templateId,
            type = ApplicationType.SURVEY
        )
    }

    /**
     * Overload for survey tasks; it is told apart from the next overload by its third parameter
     * being a String id rather than a Long applicationId.
     */
    suspend fun getNextQuickSurveysForSurveyTask(
        applicationInstanceId: String,
        templateId: String,
        id: String
    ): TempQuickSurvey? {
        return db.tempQuickSurveyDao.getNextQuickSurveysForSurveyTask(
            applicationInstanceId =  applicationInstanceId,
            templateId = templateId,
            type = ApplicationType.SURVEY,
            id = id
        )
    }

    /**
     * Despite sharing the name, this overload queries the checklist variant with type CHECKLIST
     * and is keyed by applicationId instead of an instance id.
     */
    suspend fun getNextQuickSurveysForSurveyTask(
        templateId: String,
        id: String,
        applicationId: Long
    ): TempQuickSurvey? {
        return db.tempQuickSurveyDao.getNextQuickSurveysForSurveyChecklist(
            applicationId = applicationId,
            templateId = templateId,
            type = ApplicationType.CHECKLIST,
            id = id
        )
    }

    /**
     * Returns the matching rows rather than a number. setCloseInstance derives both counters from
     * this list: its size and how many rows are finished.
     */
    suspend fun quickSurveysForSurveyTaskCount(
        applicationInstanceId: String,
        templateId: String
    ): List<TempQuickSurvey> {
        return db.tempQuickSurveyDao.quickSurveysForSurveyTaskCount(
            applicationInstanceId =  applicationInstanceId,
            templateId = templateId,
            type = ApplicationType.SURVEY
        )
    }

    /**
     * Matches rows by template, CHECKLIST type, question answer and application id.
     * setCloseInstanceChecklist derives its counters from the result.
     */
    suspend fun quickSurveysForSurveyChecklistCount(
        applicationInstanceId: String,
        templateId: String,
        questionAnswerId: Long,
        applicationId: Long
    ): List<TempQuickSurvey> {
        return db.tempQuickSurveyDao.quickSurveysForSurveyChecklistCount(
            templateId,
            ApplicationType.CHECKLIST,
            questionAnswerId,
            applicationId
        )
    }

    /**
     * Not a suspend function, so the DAO query runs synchronously on the caller's thread.
     */
    fun surveyTaskCount(applicationInstanceId: String, templateId: String
    ): List<TempQuickSurvey> {
        return db.tempQuickSurveyDao.surveyTaskCount(
            applicationInstanceId =  applicationInstanceId,
            templateId = templateId,
            type = ApplicationType.SURVEY
        )
    }

    fun observeQuickSurveysIsFinish(): LiveData<List<TempQuickSurvey>> {
        return db.tempQuickSurveyDao.observeQuickSurveysIsFinish(ApplicationType.SURVEY)
    }

    fun quickSurveysFinish(applicationInstanceId: String): List<TempQuickSurvey> {
        return db.tempQuickSurveyDao.quickSurveysFinish(applicationInstanceId, ApplicationType.SURVEY)
    }

    suspend fun getQuickSurveysForChecklistQuestion(
        questionAnswerId: Long
    ): List<TempQuickSurvey> {
        return db.tempQuickSurveyDao.getQuickSurveysForChecklistQuestion(
            questionAnswerId = questionAnswerId,
            type = ApplicationType.CHECKLIST,
        )
    }

    /**
     * Gathers every local survey tied to the question answer, asks the server to drop those that
     * have a server id, then deletes the local rows.
     */
    suspend fun deleteQuickSurveysForChecklistQuestion(
        questionAnswerId: Long
    ) {
        // Server-side removal is best effort; local rows are deleted in any case
        runCatching {
            // Any exception ends the whole loop, so rows after the failing one are not removed
            // remotely. The local delete below still runs.
            getQuickSurveysForChecklistQuestion(questionAnswerId).forEach {
                if (it.serverId != null) {
                    removeQuickSurveyInstanceFromServer(it.serverId!!)
                }
            }
        }
        db.tempQuickSurveyDao.deleteByQuestionAnswerId(
            questionAnswerId = questionAnswerId,
        )
    }

    suspend fun removeQuickSurveyInstanceFromServer(
        surveyInstanceId: String
    ) {
        api.removeQuickSurveyInstanceFromServer(surveyInstanceId, true)
    }

    suspend fun removeLocalQuickSurvey(
        quickSurveyId: String,
        type: ApplicationType
    ) {
        db.tempQuickSurveyDao.deleteById(quickSurveyId, type)
    }

    suspend fun deleteByServerId(
        quickSurveyId: String,
        type: ApplicationType
    ) {
        db.tempQuickSurveyDao.deleteByServerId(quickSurveyId, type)
    }

    suspend fun getIdTempQuickSurvey(type: ApplicationType): List<String> {
        return db.tempQuickSurveyDao.getIdTempQuickSurvey(type)
    }

    suspend fun deleteOffline(
        quickSurveyId: String,
        type: ApplicationType
    ) {
        db.tempQuickSurveyDao.deleteOffline(quickSurveyId, type)
    }

    suspend fun getAllForDeleted(type: ApplicationType): List<TempQuickSurvey> {
        return db.tempQuickSurveyDao.getAllForDeleted(type)
    }

    /**
     * The DAO narrows by name, finished state and type; the filter is then applied in memory each
     * time the source LiveData emits.
     */
    fun getQuickSurveysByName(
        query: String,
        isFinished: Boolean,
        filter: QuickSurveyFilter,
        type: ApplicationType
    ): LiveData<List<TempQuickSurvey>> {
        val result: LiveData<List<TempQuickSurvey>> =
            db.tempQuickSurveyDao.getQuickSurveysByName(query, isFinished, type)

        return result.switchMap { list ->
            val filteredList = mutableListOf<TempQuickSurvey>()

            list.forEach { tempQuickSurvey ->
                val creationDate = DateUtil.setTimeToMidnight(tempQuickSurvey.creationDate)
                val fromOk = filter.createdFrom.let { it == null || creationDate >= it }
                val toOk = filter.createdTo.let { it == null || creationDate <= it }
                // A null or empty id set means no restriction on that field; otherwise the
                // survey's id must be in the set.
                val shopOk = filter.shopIds.let { it == null || it.isEmpty() || (tempQuickSurvey.shopId in it) }
                val templateOk = filter.templateIds.let { it == null || it.isEmpty() || (tempQuickSurvey.templateId in it) }
                val executorOk = filter.executorIds.let { it == null || it.isEmpty() || (tempQuickSurvey.executorId in it) }

                if (fromOk && toOk && shopOk && templateOk && executorOk)
                    filteredList.add(tempQuickSurvey)
            }

            // Each source emission yields a fresh LiveData that already holds the filtered list,
            // and switchMap forwards it to observers.
            MutableLiveData(filteredList)
        }
    }

    /**
     * Returns the survey id, which is a fresh random UUID unless the caller supplies one. If no
     * template matches templateId and type, nothing is written and the id is still returned, so
     * the caller cannot tell from the result whether a row exists.
     */
    suspend fun createQuickSurvey(
        shop: Shop?,
        templateId: String,
        type: ApplicationType,
        questionAnswerId: Long? = null,
        applicationId: Long? = null,
        quickSurveyId: String = UUID.randomUUID().toString(),
        applicationInstanceId: String? = null
    ): String {
        // The questions are loaded first because QuickSurveyTemplateFull needs both the template
        // and its questions.
        val questions = db.quickSurveyQuestionDao.getQuestionsFull(templateId)
        val template = db.quickSurveyTemplateDao.getTemplateById(templateId, type)?.let {
            QuickSurveyTemplateFull(it, questions)
        }
        if (type == ApplicationType.QUICK_SURVEY)
            Analytics.log(
                Analytics.Event.newQuickSurveyScreen_create_success, mapOf(
                    Analytics.Attribute.quickSurveyId to quickSurveyId,
                    Analytics.Attribute.templateSurveyId to templateId
                )
            )
        if (template == null) return quickSurveyId

        // The new row starts as local and unsent: serverId is null, isSynced is false and updateAt
        // is 0. The shop name is built as "sap locality", the executor comes from the logged-in
        // user, and signatureRequired falls back to 0 when the template leaves it null.
        val quickSurvey = template.let {
            TempQuickSurvey(
                id = quickSurveyId,
                serverId = null,
                isSynced = false,
                updateAt = 0,
                creationDate = System.currentTimeMillis(),
                finishDate = null,
                shopId = shop?.id,
                shopName = shop?.let { "${it.sap} ${it.locality}" },
                templateId = it.template.id,
                templateName = it.template.name,
                executorId = appSettings.userId.toLong(),
                executorName = "${appSettings.lastName} ${appSettings.firstName}",
                isFinished = false,
                withGrades = it.template.withGrades,
                showGrades = it.template.showGrades,
                applicationType = type,
                questionAnswerId = questionAnswerId,
                applicationId = applicationId,
                applicationInstanceId = applicationInstanceId,
                deleted = false,
                maxGradeResult = null,
                instanceTextResult = null,
                signatureRequired = it.template.signatureRequired ?: 0,
                addedAutomatically = null,
                catalogValues = null,
                isGalleryProhibited = it.template.isGalleryProhibited
            )
        }

        // The create DAO receives the full template alongside the survey row.
        db.quickSurveyCreateDao.createQuickSurvey(quickSurvey, template, type)
        return quickSurvey.id
    }

    /**
     * Returns silently when no row matches id and type. Both counter refreshes run afterwards
     * whatever the type, with -1 standing in for a null questionAnswerId or applicationId because
     * the checklist refresh takes non-null Longs.
     */
    suspend fun finishQuickSurvey(
        id: String,
        type: ApplicationType,
        maxGradeResult: Int?,
        sumGradeResult: Int?,
        applicationInstanceId: String = "",
        templateId: String = "",
        applicationId: Long? = null,
        questionAnswerId: Long? = null
    ) {
        val tempSurvey = db.tempQuickSurveyDao.getTempQuickSurveyById(
            id, type
        ) ?: return

        val gradeConditions = db.quickSurveyTemplateGradeConditionDao.getSurveyTemplateGradeCondition(
            tempSurvey.templateId
        )

        var gradeResult: String? = null

        // A grade text is looked up only when both totals are present. Example: sum 7 and max 10
        // give 70.0, and the first condition with gradeFrom <= 70 <= gradeTo wins. Both bounds are
        // inclusive, so at a shared boundary the condition listed first by the DAO is taken.
        if ((maxGradeResult != null) && (sumGradeResult != null)) {
            // Converting to Float first avoids integer division, which would turn 7/10 into 0.
            // With max 0 the result is NaN or Infinity; no finite range holds either value, so
            // gradeResult stays null.
            val gradePercent = sumGradeResult.toFloat() / maxGradeResult * 100
            gradeResult = gradeConditions.firstOrNull {
                gradePercent >= it.gradeFrom && gradePercent <= it.gradeTo
            }?.resultText

        }

        db.tempQuickSurveyDao.finish(
            id = id,
            finishDate = System.currentTimeMillis(),
            maxGradeResult = maxGradeResult,
            sumGradeResult = sumGradeResult,
            instanceTextResult = gradeResult
        )
        setCloseInstance(applicationInstanceId, templateId)
        setCloseInstanceChecklist(applicationInstanceId, templateId, questionAnswerId ?: -1, applicationId ?: -1)
    }

    /**
     * Recounts the task's surveys for this template and stores both numbers. Example: three rows
     * of which two are finished store a close count of 2 and a total of 3.
     */
    suspend fun setCloseInstance(applicationInstanceId: String, templateId: String) {
        val temp = quickSurveysForSurveyTaskCount(
            applicationInstanceId = applicationInstanceId,
            templateId = templateId
        )
        formsInstance.setCloseInstance(
            applicationInstanceId = applicationInstanceId,
            templateId = templateId,
            closeInstanceCount = temp.count { it.isFinished }
        )
        formsInstance.setTotalInstanceCount(
            applicationInstanceId = applicationInstanceId,
            templateId = templateId,
            totalInstanceCount = temp.size
        )
    }

    /**
     * The rows are selected by question answer and application id, but the two counters are
     * written against templateId and applicationInstanceId.
     */
    private suspend fun setCloseInstanceChecklist(
        applicationInstanceId: String,
        templateId: String,
        questionAnswerId: Long,
        applicationId: Long
    ) {
        val temp = quickSurveysForSurveyChecklistCount(
            applicationInstanceId = applicationInstanceId,
            templateId = templateId,
            questionAnswerId = questionAnswerId,
            applicationId = applicationId,
        )
        db.applicationChecklistFormsDao.apply {
            updateCloseInstanceCountApplication(
                templateId = templateId,
                applicationInstanceId = applicationInstanceId,
                closeInstanceCount = temp.count { it.isFinished }
            )
            setTotalInstanceCount(
                templateId = templateId,
                applicationInstanceId = applicationInstanceId,
                totalInstanceCount = temp.size
            )
        }
    }

    suspend fun addSignatureToQuickSurvey(quickSurveyId: String, filePath: String)
        = db.tempQuickSurveyDao.addSignatureToQuickSurvey(quickSurveyId, filePath)

    /**
     * Deletes the attachment files on disk first, because the questions and their attachments must
     * be read while the survey row still exists. Attachments without a local path, such as those
     * added from the server, are skipped.
     */
    suspend fun deleteQuickSurvey(tempQuickSurveyId: String, type: ApplicationType) {
        db.tempQuickSurveyDao.getQuestions(tempQuickSurveyId).flatMap { it.attachments }.forEach {
            it.path?.let { path ->
                PhotoUtil.deleteFile(File(path))
            }
        }

        db.tempQuickSurveyDao.deleteById(tempQuickSurveyId, type)
    }

    suspend fun getQuestions(tempQuickSurveyId: String) =
        db.tempQuickSurveyDao.getQuestions(tempQuickSurveyId)

    suspend fun getRemoteQuestions(surveyId: String) =
        api.getSurveyQuestionsWithAnswers(surveyId)

    suspend fun getTempAnswersByQuestionIds(questionIds: List<Long>) =
        db.tempQuickSurveyAnswerDao.getTempAnswersByQuestionIds(questionIds)

    suspend fun saveAnswers(answersToSave: List<TempQuickSurveyAnswer>) {
        db.tempQuickSurveyAnswerDao.saveAnswers(answersToSave)
    }

    suspend fun delete(id: Long) {
        db.tempQuickSurveyAnswerDao.delete(id)
    }

    suspend fun updateQuestions(questions: List<TempQuickSurveyQuestionForUpdate>) {
        db.tempQuickSurveyQuestionDao.updateQuestions(questions)
    }

    /**
     * Registers a local file: url, uid and content type stay null until the upload fills them.
     * java.io.File.length() returns 0 for a missing file.
     */
    suspend fun addFileToQuestion(photoFile: File, questionId: Long) {
        val file = TempQuickSurveyFile(
            path = photoFile.absolutePath,
            url = null,
            name = photoFile.name,
            uid = null,
            questionId = questionId,
            size = photoFile.length(),
            contentType = null
        )
        db.tempQuickSurveyFileDao.insert(file)
    }

    /**
     * Registers an attachment that already lives on the server, so its path is null and
     * removeAttachment, which matches by path, cannot reach it.
     */
    suspend fun addUploadedFile(questionId: Long, attachment: AttachmentDto) {
        val file = TempQuickSurveyFile(
            path = null,
            url = attachment.url,
            name = attachment.name,
            uid = attachment.uid,
            questionId = questionId,
            size = attachment.size,
            contentType = attachment.contentType,
        )
        db.tempQuickSurveyFileDao.insert(file)
    }

    /**
     * Only the database row is removed here; this method does not touch the file on disk.
     */
    suspend fun removeAttachment(pathToFile: String) {
        db.tempQuickSurveyFileDao.deleteByPath(pathToFile)
    }

    /**
     * Builds one entry per unsynced survey of the given type, mapping it to its full question
     * list.
     */
    suspend fun getSurveysForUpload(
        type: ApplicationType
    ): Map<TempQuickSurvey, List<TempQuickSurveyQuestionFull>> =
        HashMap<TempQuickSurvey, List<TempQuickSurveyQuestionFull>>().also { result ->
            db.tempQuickSurveyDao.getSurveysForUpload(type).forEach {
                result[it] = db.tempQuickSurveyDao.getQuestions(it.id).map { question ->
                    // File answers are not sent with the survey itself
                    if (question.question.type == SurveyQuestionType.FILE)
                        // clear() changes the loaded answer list itself, so the returned question
                        // objects carry no FILE answers. Attachments are read separately through
                        // getAttachmentsForUpload.
                        question.answers.clear()
                    question
                }
            }
        }

    suspend fun getAttachmentsForUpload(type: ApplicationType) =
        db.tempQuickSurveyDao.getAttachmentsForUpload(type)

    suspend fun uploadSurveyFile(files: List<MultipartBody.Part>) =
        api.postSurveyFile(files)

    /**
     * Writes a copy that keeps the local path and question link and takes url, name, uid, size and
     * content type from the server's reply.
     */
    suspend fun updateFile(file: TempQuickSurveyFile, uploadedFile: Survey.UploadedFile) {
        db.tempQuickSurveyFileDao.insert(
            file.copy(
                url = uploadedFile.url,
                name = uploadedFile.name,
                uid = uploadedFile.uid,
                size = uploadedFile.size,
                contentType = uploadedFile.contentType,
            )
        )
    }

    suspend fun uploadQuickSurvey(surveys: List<QuickSurveyUploadDto>) =
        api.uploadQuickSurveys(surveys)

    /**
     * One DAO call per id, with no transaction spanning the list inside this method.
     */
    suspend fun deleteFinishedSurvey(originalIdList: List<String>, type: ApplicationType) {
        originalIdList.forEach {
            db.tempQuickSurveyDao.deleteById(it, type)
        }
    }

    /**
     * Each response pairs the local id (originalId) with the id the server assigned, which becomes
     * the row's serverId.
     */
    suspend fun updateServerId(
        responses: List<UploadedQuickSurveyResponse>,
        type: ApplicationType
    ) {
        responses.forEach {
            db.tempQuickSurveyDao.updateServerId(it.originalId, it.id, type)
        }
    }

    /**
     * Marks each listed survey as synced, with one DAO call per id.
     */
    suspend fun setSurveySynced(ids: List<String>, type: ApplicationType) {
        ids.forEach {  db.tempQuickSurveyDao.setSurveySynced(it, type) }
    }

    suspend fun setSurveySyncedBySurvey(ids: List<String>, type: ApplicationType) {
        ids.forEach {  db.tempQuickSurveyDao.setSurveySynced(it, type) }
    }

    /**
     * Clears the synced flag and stamps the row with the current time as its update time.
     */
    suspend fun setSurveyNotSynced(tempQuickSurveyId: String, type: ApplicationType) {
        db.tempQuickSurveyDao.setSurveyNotSynced(
            tempQuickSurveyId, System.currentTimeMillis(), type
        )
    }

    suspend fun getUpdateAt() = db.tempQuickSurveyDao.getUpdateAt()

    suspend fun deleteRemoteQuickSurvey(id: String) {
        api.deleteQuickSurvey(id)
    }

    /**
     * The label is built from key, value and questionId in that order and passed to a DAO insert
     * named for deleting all first.
     */
    suspend fun addLabelWithDeleteAll(questionId: Long, key: String, value: String) {
        db.tempQuickSurveyLabelDao.insertWithDeleteAll(TempQuickSurveyLabel(key, value, questionId))
    }

    suspend fun deleteLabelsByQuestionId(questionId: Long) {
        db.tempQuickSurveyLabelDao.deleteByQuestionId(questionId)
    }

    suspend fun deleteCustomAnswerByQuestionId(id: Long) {
        db.tempQuickSurveyQuestionDao.deleteCustomAnswerByQuestionId(id)
    }

    suspend fun getQuickSurvey(tempQuickSurveyId: String) =
        api.getQuickSurvey(tempQuickSurveyId)

    /**
     * Reads through quickSurveyTemplateDao rather than tempQuickSurveyDao.
     */
    suspend fun getTempQuickSurveyById(
        tempQuickSurveyId: String, type: ApplicationType
    ) =
        db.quickSurveyTemplateDao.getQuickSurvey(tempQuickSurveyId, type)

    fun getQuickSurveyFlow(tempQuickSurveyId: String, type: ApplicationType) =
        db.quickSurveyTemplateDao.getQuickSurveyFlow(tempQuickSurveyId, type)

    suspend fun getQuickSurveySuspend(tempQuickSurveyId: String, type: ApplicationType): QuickSurveyTemplate? =
        db.quickSurveyTemplateDao.getQuickSurveySuspend(tempQuickSurveyId, type)

    /**
     * Template lookup pinned to the QUICK_SURVEY type; the next method does the same for SURVEY.
     */
    suspend fun getQuickSurveyTemplateById(templateId: String): QuickSurveyTemplate? =
        db.quickSurveyTemplateDao.getTemplateById(templateId, ApplicationType.QUICK_SURVEY)

    suspend fun getQuickSurveyTemplateByIdSurvey(templateId: String): QuickSurveyTemplate? =
        db.quickSurveyTemplateDao.getTemplateById(templateId, ApplicationType.SURVEY)

    /**
     * Sends the signature as a single multipart part for the given survey.
     */
    suspend fun sendQuickSurveySignature(surveyId: String, signature: MultipartBody.Part) =
        api.sendQuickSurveySignature(surveyId, signature)
}
