/*
 * Declares the data operations that checklist sync runs against: reading checklists from the local
 * store and the server, storing a downloaded checklist with its dependent entities, changing or
 * removing local records, and delivering answers, attachments and temporary quick surveys. Sync
 * strategies receive an implementation and call it directly. Every member except getAppContext is
 * a suspend function, so those calls must run inside a coroutine.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.repositories

import android.content.Context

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
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.model.ApplicationWitchSurveyFormsResponse
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.model.ApplicationWithSurveysResponse
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.model.InspectionsType

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

interface IChecklistSyncRepository {

    fun getAppContext(): Context

    suspend fun getTemplates(): List<Template>

    //CHECKLIST
    suspend fun getOfflineChecklists(): List<Checklist>
    /**
     * The result is nullable, unlike getOnlineChecklist, so callers must handle the case where
     * there is no local copy.
     */
    suspend fun getOfflineChecklist(checklistId: Long): Checklist?
    suspend fun getOnlineChecklist(checklistId: Long): Checklist
    /**
     * Takes the checklist together with every dependent list so the whole downloaded structure is
     * handed over in one call; the types allow any of the lists to be empty.
     */
    suspend fun saveAllChecklistEntities(
        checklist: Checklist,
        categories: List<Category>,
        questions: List<Question>,
        photoHints: List<PhotoHint>,
        labels: List<QuestionApplicationLabel>,
        customAnswers: List<QuestionPossibleCustomAnswer>,
        checklistCriteria: List<ChecklistCriterion>,
        checklistCategoryCriteria: List<ChecklistCategoryCriterion>,
        catalogAttributes: List<CatalogAttributes>,
    )

    suspend fun removeLocalChecklist(checklistId: Long)
    /**
     * State is the same status enum that the strategy factory compares and that InspectionsType
     * groups.
     */
    suspend fun changeLocalChecklistStatus(checklistId: Long, status: State)
    suspend fun getLocalQuestionsByChecklist(checklistId: Long): List<Question>
    /**
     * The InspectionsType value carries the set of statuses the request covers; for example,
     * IN_PROGRESS covers PLANNING, EDITING and MISSED.
     */
    suspend fun getOnlineChecklists(
        inspectionsType: InspectionsType
    ): List<Checklist>
    /**
     * Returns string ids, the same type that the temp quick survey methods below use for survey
     * ids.
     */
    suspend fun getIdTempQuickSurvey(
        checklist: ApplicationType
    ): List<String>

    //APPLICATION INSTANCE WITH SURVEY
    suspend fun getApplicationInstanceWithSurveys(
        questionAnswerId: Long
    ): ApplicationWithSurveysResponse

    /**
     * Returns a list of responses for the id, unlike the single response above.
     */
    suspend fun getApplicationInstanceWithSurveysMobile(
        questionAnswerId: Long
    ): List<ApplicationWitchSurveyFormsResponse>

    suspend fun insertApplicationChecklistForms(item : List<ApplicationChecklistsForms>)

    //LABELS
    suspend fun addLabel(
        questionId: Long,
        id: Long,
        text: String,
    )

    //PHOTO_HINTS
    suspend fun removePhotoHintsByChecklist(checklistId: Long)
    suspend fun getPhotoHintsByChecklist(checklistId: Long): List<PhotoHint>

    //ANSWERS
    suspend fun saveAnswers(
        answersToSave: List<TempQuickSurveyAnswer>,
        questionsForUpdate: List<TempQuickSurveyQuestionForUpdate>
    )

    //ATTACHMENTS
    suspend fun saveSurveyQuestionAttachment(questionId: Long, attachment: AttachmentDto)

    /**
     * Callers must check for a non-success Response before treating the attachment as delivered.
     */
    suspend fun sendAttachment(
        checklistId: RequestBody,
        questionId: RequestBody,
        attachment: MultipartBody.Part,
        source: RequestBody?,
        creationTimeUtc: String? = null,
    ): Response<ResponseBody>

    //CHECKLISTS
    suspend fun sendChecklist(checklist: Checklist)

    //TEMP_QUICK_SURVEY

    suspend fun createTempQuickSurveyForChecklist(templateId: String?, questionAnswerId: Long?, applicationId: Long?, quickSurveyId: String)
    suspend fun setSurveyFinished(quickSurveyId: String)
    /**
     * Takes no id, unlike every other quick survey method here.
     */
    suspend fun deleteQuickSurvey()
    /**
     * The result is nullable, so callers must handle the case of no match; a non-null result pairs
     * the survey with its full question list.
     */
    suspend fun getTempQuickSurveyIfExistsByServerId(quickSurveyId: String, type: ApplicationType): Pair<TempQuickSurvey, List<TempQuickSurveyQuestionFull>>?
    suspend fun getTempQuickSurveyIfExistsByLocalId(quickSurveyId: String, type: ApplicationType): Pair<TempQuickSurvey, List<TempQuickSurveyQuestionFull>>?
    suspend fun setSurveyServerIdBySurvey(quickSurveyId: String, serverId: String)
    /**
     * This and setSurveyServerIdBySurvey share one signature, so the types alone do not tell them
     * apart; the same holds for the two setSurveySynced variants.
     */
    suspend fun setSurveyServerId(quickSurveyId: String, serverId: String)
    suspend fun setSurveySyncedBySurvey(quickSurveyId: String)
    suspend fun setSurveySynced(quickSurveyId: String)
    suspend fun removeLocalQuickSurvey(quickSurveyId: String, type: ApplicationType)

    /**
     * Attachments are addressed by checklist id, and in the methods below also by question id and
     * a Long time value.
     */
    suspend fun getAttachmentsToDelivery(checklistId: Long): List<Photo>
    /**
     * Uses the same checklist, question and time triple as deletePhotoByTime; externalUid may be
     * null.
     */
    suspend fun setAttachmentDelivered(checklistId: Long, questionId: Long, time: Long, externalUid: String?)
    suspend fun removeLocalAttachmentsByChecklist(checklistId: Long)
    /**
     * The body map allows null values.
     */
    suspend fun startChecklistWithDate(checklistId: Long, body: HashMap<String, Any?>)
    suspend fun deletePhotoByTime(checklistId: Long, questionId: Long, time: Long)
}
