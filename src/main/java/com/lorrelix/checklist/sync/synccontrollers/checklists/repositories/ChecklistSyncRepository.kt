/*
 * Connects checklist sync to two sources: remote API calls for checklists, templates, attachments
 * and application surveys, and local DAO and repository calls for the stored copies. Each method
 * forwards to a single dependency, except where it chains lookups or wraps arguments. Quick-survey
 * methods pass an ApplicationType, usually CHECKLIST; the BySurvey variants use SURVEY instead.
 * Temp quick surveys are keyed by a local string id and may also carry a server id that is set
 * after sync. The only loop, deleteQuickSurvey, removes server instances before local copies and
 * lets each item fail on its own.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.repositories

import android.content.Context
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistFormsDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.PhotoDao
import com.lorrelix.checklist.core.data.dao.PhotoHintDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.dao.SavingChecklistEntitiesDao
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyDao
import com.lorrelix.checklist.core.model.ApplicationChecklistsForms
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.CatalogAttributes
import com.lorrelix.checklist.core.model.Category
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistCategoryCriterion
import com.lorrelix.checklist.core.model.ChecklistCriterion
import com.lorrelix.checklist.core.model.Photo
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionApplicationLabel
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionFull
import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.quickSurvey.AttachmentDto
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.ChecklistSyncControllerApi
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.model.ApplicationWitchSurveyFormsResponse
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.model.ApplicationWithSurveysResponse
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.model.InspectionsType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implements IChecklistSyncRepository as a thin adapter and keeps no state besides the injected
 * context, API and data-access objects.
 */
internal class ChecklistSyncRepository(
    private val context: Context,
    private val api: ChecklistSyncControllerApi,
    private val checklistsDao: ChecklistsDao,
    private val photoHintDao: PhotoHintDao,
    private val photoDao: PhotoDao,
    private val questionDao: QuestionDao,
    private val tempQuickSurveyDao: TempQuickSurveyDao,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
    private val savingChecklistEntitiesDao: SavingChecklistEntitiesDao,
    private val applicationChecklistFormsDao: ApplicationChecklistFormsDao
) : IChecklistSyncRepository {

    override fun getAppContext(): Context {
        return context
    }

    /**
     * Sends only the parameters held by the inspections type to the API.
     */
    override suspend fun getOnlineChecklists(inspectionsType: InspectionsType): List<Checklist> {
        return api.getChecklists(inspectionsType.parameters)
    }

    override suspend fun getOnlineChecklist(checklistId: Long): Checklist {
        return api.getChecklist(checklistId)
    }

    override suspend fun getOfflineChecklists(): List<Checklist> {
        return checklistsDao.getChecklistsSuspend()
    }

    /**
     * Returns null when no local checklist has this id, unlike the online variant, which returns a
     * non-null Checklist.
     */
    override suspend fun getOfflineChecklist(checklistId: Long): Checklist? {
        return checklistsDao.getChecklistAsync(checklistId)
    }

    override suspend fun getTemplates(): List<Template> {
        return api.getTemplates()
    }

    override suspend fun startChecklistWithDate(checklistId: Long, body: HashMap<String, Any?>) {
        api.startChecklistWithDate(checklistId, body)
    }

    override suspend fun sendChecklist(checklist: Checklist) {
        api.putChecklist(checklist)
    }

    /**
     * Reads from the local photo store, not the server.
     */
    override suspend fun getAttachmentsToDelivery(checklistId: Long): List<Photo> {
        return photoDao.getChecklistAttachmentsForDelivery(checklistId)
    }

    override suspend fun changeLocalChecklistStatus(checklistId: Long, status: State) {
        checklistsDao.changeStatus(checklistId, status)
    }

    /**
     * Returns the raw Retrofit response, so the caller must check success and read the body
     * itself; source and creationTimeUtc may be null and are passed on as given.
     */
    override suspend fun sendAttachment(
        checklistId: RequestBody,
        questionId: RequestBody,
        attachment: MultipartBody.Part,
        source: RequestBody?,
        creationTimeUtc: String?
    ): Response<ResponseBody> {
        return api.postPhoto(
            checklistId,
            questionId,
            attachment,
            source,
            creationTimeUtc
        )
    }

    /**
     * Identifies a local photo by checklist id, question id and time together; externalUid may be
     * null.
     */
    override suspend fun setAttachmentDelivered(
        checklistId: Long,
        questionId: Long,
        time: Long,
        externalUid: String?
    ) {
        photoDao.setAttachmentDelivered(
            checklistId,
            questionId,
            time,
            externalUid
        )
    }

    /**
     * Uses the same checklist, question and time key as setAttachmentDelivered, so a photo marked
     * or deleted by one of them can be found by the other.
     */
    override suspend fun deletePhotoByTime(
        checklistId: Long,
        questionId: Long,
        time: Long
    ) {
        photoDao.deletePhotoByTime(
            checklistId,
            questionId,
            time
        )
    }

    override suspend fun getPhotoHintsByChecklist(checklistId: Long): List<PhotoHint> {
        return photoHintDao.getAllPhotoHintsSuspend(checklistId)
    }

    override suspend fun getLocalQuestionsByChecklist(checklistId: Long): List<Question> {
        return questionDao.getChecklistQuestionsAsync(checklistId)
    }

    override suspend fun removePhotoHintsByChecklist(checklistId: Long) {
        photoHintDao.deletePhotoHintsByChecklist(checklistId)
    }

    override suspend fun removeLocalAttachmentsByChecklist(checklistId: Long) {
        photoDao.deleteAllChecklistPhotosSuspend(checklistId)
    }

    override suspend fun removeLocalChecklist(checklistId: Long) {
        checklistsDao.deleteChecklistSuspend(checklistId)
    }

    /**
     * Hands every entity list to one DAO call instead of inserting each kind separately here.
     */
    override suspend fun saveAllChecklistEntities(
        checklist: Checklist,
        categories: List<Category>,
        questions: List<Question>,
        photoHints: List<PhotoHint>,
        labels: List<QuestionApplicationLabel>,
        customAnswers: List<QuestionPossibleCustomAnswer>,
        checklistCriteria: List<ChecklistCriterion>,
        checklistCategoryCriteria: List<ChecklistCategoryCriterion>,
        catalogAttributes: List<CatalogAttributes>
    ) {
        savingChecklistEntitiesDao.saveAllChecklistEntities(
            checklist,
            categories,
            questions,
            photoHints,
            labels,
            customAnswers,
            checklistCriteria,
            checklistCategoryCriteria,
            catalogAttributes
        )
    }

    override suspend fun getApplicationInstanceWithSurveys(questionAnswerId: Long): ApplicationWithSurveysResponse {
        return api.getApplicationInstanceWithSurveys(questionAnswerId)
    }

    /**
     * The mobile variant returns a list of form responses, while the other returns a single
     * response object.
     */
    override suspend fun getApplicationInstanceWithSurveysMobile(questionAnswerId: Long): List<ApplicationWitchSurveyFormsResponse> {
        return api.getApplicationInstanceWithSurveysMobile(questionAnswerId)
    }

    /**
     * Returns null when no survey matches both the id and the type. The questions are then not
     * queried. The questions are looked up by the found survey's local id.
     */
    override suspend fun getTempQuickSurveyIfExistsByServerId(quickSurveyId: String, type: ApplicationType): Pair<TempQuickSurvey, List<TempQuickSurveyQuestionFull>>? {
        val quickSurvey = tempQuickSurveyDao.getTempQuickSurveyByServerId(quickSurveyId, type) ?: return null
        val questions = tempQuickSurveyDao.getQuestions(quickSurvey.id)
        return quickSurvey to questions
    }

    /**
     * Unlike the lookup by server id, this passes the given id straight to getQuestions because it
     * already is the local id.
     */
    override suspend fun getTempQuickSurveyIfExistsByLocalId(quickSurveyId: String, type: ApplicationType): Pair<TempQuickSurvey, List<TempQuickSurveyQuestionFull>>? {
        val quickSurvey = tempQuickSurveyDao.getTempQuickSurveyById(quickSurveyId, type) ?: return null
        val questions = tempQuickSurveyDao.getQuestions(quickSurveyId)
        return quickSurvey to questions
    }

    override suspend fun createTempQuickSurveyForChecklist(
        templateId: String?,
        questionAnswerId: Long?,
        applicationId: Long?,
        quickSurveyId: String
    ) {
        // A null templateId is passed as an empty string, the type is fixed to CHECKLIST, and the
        // first and last arguments are always null.
        tempQuickSurveyRepo.createQuickSurvey(
            null,
            templateId.orEmpty(),
            ApplicationType.CHECKLIST,
            questionAnswerId,
            applicationId,
            quickSurveyId,
            null
        )
    }

    /**
     * Saves the answers first and then updates the questions, in two separate repository calls.
     */
    override suspend fun saveAnswers(
        answersToSave: List<TempQuickSurveyAnswer>,
        questionsForUpdate: List<TempQuickSurveyQuestionForUpdate>
    ) {
        tempQuickSurveyRepo.saveAnswers(answersToSave)
        tempQuickSurveyRepo.updateQuestions(questionsForUpdate)
    }

    override suspend fun saveSurveyQuestionAttachment(questionId: Long, attachment: AttachmentDto) {
        tempQuickSurveyRepo.addUploadedFile(questionId, attachment)
    }

    /**
     * Converts the numeric label id to a string before storing it.
     */
    override suspend fun addLabel(questionId: Long, id: Long, text: String) {
        tempQuickSurveyRepo.addLabelWithDeleteAll(questionId, id.toString(), text)
    }

    /**
     * Always finishes the survey as CHECKLIST type, with both trailing arguments null.
     */
    override suspend fun setSurveyFinished(quickSurveyId: String) {
        tempQuickSurveyRepo.finishQuickSurvey(quickSurveyId, ApplicationType.CHECKLIST, null, null)
    }

    /**
     * Wraps the single id in a one-element list and marks it synced as CHECKLIST type.
     */
    override suspend fun setSurveySynced(quickSurveyId: String) {
        tempQuickSurveyRepo.setSurveySynced(listOf(quickSurveyId), ApplicationType.CHECKLIST)
    }

    /**
     * Same as setSurveySynced, but calls the BySurvey repository method with SURVEY type.
     */
    override suspend fun setSurveySyncedBySurvey(quickSurveyId: String) {
        tempQuickSurveyRepo.setSurveySyncedBySurvey(listOf(quickSurveyId), ApplicationType.SURVEY)
    }

    /**
     * Stores the server id against the local id for a CHECKLIST survey; the BySurvey variant below
     * does the same for SURVEY type.
     */
    override suspend fun setSurveyServerId(quickSurveyId: String, serverId: String) {
        tempQuickSurveyDao.updateServerId(quickSurveyId, serverId, ApplicationType.CHECKLIST)
    }

    override suspend fun setSurveyServerIdBySurvey(quickSurveyId: String, serverId: String) {
        tempQuickSurveyDao.updateServerId(quickSurveyId, serverId, ApplicationType.SURVEY)
    }

    override suspend fun insertApplicationChecklistForms(items: List<ApplicationChecklistsForms>) {
        applicationChecklistFormsDao.insert(items)
    }

    /**
     * Returns the ids of the local temp quick surveys of the given type.
     */
    override suspend fun getIdTempQuickSurvey(type: ApplicationType): List<String> {
        return tempQuickSurveyRepo.getIdTempQuickSurvey(type)
    }

    /**
     * Removes only the local copy and makes no server call.
     */
    override suspend fun removeLocalQuickSurvey(quickSurveyId: String, type: ApplicationType) {
        tempQuickSurveyRepo.removeLocalQuickSurvey(quickSurveyId, type)
    }

    /**
     * Gets the CHECKLIST surveys that the temp quick survey repository lists for deletion.
     */
    override suspend fun deleteQuickSurvey() {
        val deletedQuickSurveys = tempQuickSurveyRepo.getAllForDeleted(ApplicationType.CHECKLIST)

        // The local copy is removed only once the server instance was removed
        deletedQuickSurveys.forEach { item ->
            runCatching {
                // runCatching catches any failure, so one failed removal neither stops the loop
                // nor reaches the caller; that survey just stays stored locally. A null serverId
                // is passed as an empty string.
                tempQuickSurveyRepo.removeQuickSurveyInstanceFromServer(item.serverId ?: "")
            }.onSuccess {
                tempQuickSurveyRepo.removeLocalQuickSurvey(item.id, ApplicationType.CHECKLIST)
            }
        }
    }
}
