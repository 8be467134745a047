/*
 * Keeps a checklist screen's inspection data current and decides what happens when the user
 * finishes a checklist. Observing a checklist also starts a background refresh of cached history
 * question statuses for its template and shop. Comment edits are saved locally first, then sent to
 * the server. Each finishing step returns a FinishInspectionResult for the caller to act on: the
 * template time-window check, the location check under the geo-check rule, validation of required
 * photos, comments and catalog attributes, and the move to review. State is shared through the
 * DAOs, repository singletons, AppSettings and EventBus, not through fields of this class.
 */
package com.lorrelix.checklist.ui.checklist

import android.location.Location
import android.text.TextUtils
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.ShopDao
import com.lorrelix.checklist.core.model.HistoryQuestionLiteDb
import com.lorrelix.checklist.core.model.Inspection
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.GeoCheck
import com.lorrelix.checklist.core.net.model.HistoryQuestionLiteResponse
import com.lorrelix.checklist.core.net.model.request.ChecklistComment
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.data.QuestionRepo
import com.lorrelix.checklist.data.TemplateRepo
import com.lorrelix.checklist.event.AskSyncronization
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.inappreview.InAppReviewRepository
import com.lorrelix.checklist.locationConfirmation.domain.models.LocationDto
import com.lorrelix.checklist.net.ANetTask
import com.lorrelix.checklist.uc.ChecklistRules
import com.lorrelix.checklist.util.GeoCheckUtil
import com.lorrelix.checklist.util.localization.LocalizationUtil
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.SentryLogger
import com.lorrelix.refiner.RefinerEvent
import de.greenrobot.event.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.internal.UTC

/**
 * Holds only its injected collaborators and no mutable state, so one instance can serve repeated
 * calls.
 */
class ChecklistCategoriesInteractor(
    private val api: IRestApi,
    private val checklistsDao: ChecklistsDao,
    private val shopDao: ShopDao,
    private val inAppReviewRepository: InAppReviewRepository
) {
    /**
     * Starts the history refresh without waiting for it and returns the DAO flow at once; the
     * refresh writes to the history store, not to the observed inspection.
     */
    fun observeChecklist(id: Long): Flow<Inspection?> {
        loadHistoryChecklistStatuses(id)
        return checklistsDao.observeInspection(id)
    }

    private fun loadHistoryChecklistStatuses(id: Long) {
        // Runs in a new scope on the IO dispatcher, so the caller returns immediately and this
        // work is not cancelled when the caller's scope ends.
        CoroutineScope(Dispatchers.IO).launch {
            // If the checklist is not in the database, nothing is refreshed.
            val checklist = checklistsDao.getChecklist(id) ?: return@launch
            val historyChecklistLite = DbsHolder.historyQuestionLite
            // Both ids must be set; `!!` throws NullPointerException inside this coroutine when
            // either is null.
            val templateId = checklist.templateId!!
            val shopId = checklist.shopId!!
            // The cached record's lastModified epoch millis is formatted in UTC without a zone
            // suffix, so 0 becomes "1970-01-01T00:00:00"; with no cached record, null is sent
            // instead.
            val lastModified = historyChecklistLite.getByTemplateAndShop(
                templateId,
                shopId
            )?.lastModified.let {
                if (it != null) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                    sdf.timeZone = UTC
                    return@let sdf.format(Date(it))
                }
                return@let null
            }

            // Any exception from the request ends the refresh silently and keeps the existing
            // cache.
            val response = runCatching {
                api.getLastCheckQuestionsStatuses(shopId, templateId, lastModified)
            }.getOrNull() ?: return@launch

            // A response without a question list also leaves the cache unchanged.
            if (response.questions == null) return@launch

            val historyQuestions = mapToHqLiteDb(response, templateId, shopId)
            // Stores the mapped rows for this template and shop pair; when the mapper returns an
            // empty list, an empty list is what gets passed here.
            historyChecklistLite.replace(templateId, shopId, historyQuestions)
        }
    }

    private fun mapToHqLiteDb(
        hq: HistoryQuestionLiteResponse,
        templateId: Long,
        shopId: Long
    ): List<HistoryQuestionLiteDb> {
        val list = mutableListOf<HistoryQuestionLiteDb>()
        // Rows are built only when the response carries a non-zero checklistId and lastModified.
        // Otherwise the result is empty, even if questions are present.
        if (hq.questions != null && hq.checklistId != 0L && hq.lastModified != 0L) for (question in hq.questions!!) {
            val db = HistoryQuestionLiteDb(
                question.id,
                hq.checklistId,
                hq.lastModified,
                templateId,
                shopId,
                question.acceptedByDirector,
                question.change,
                question.answer,
                question.isNotActualValue
            )
            list.add(db)
        }
        return list
    }

    /**
     * The local write comes first. A failing server call is caught and ignored, so the local
     * comment stays even when the upload fails.
     */
    suspend fun updateComment(comment: String, checklistId: Long) {
        ChecklistRepo.updateChecklistComment(checklistId, comment)
        runCatching { api.updateComment(checklistId, ChecklistComment(comment)) }
    }

    /**
     * [FinishInspectionResult.ShowLocationWarningDialogEvent] can be returned
     * the result of getFinishChecklistExecutor() returns otherwise
     */
    suspend fun checkFinishLocation(
        currentLocation: Location?,
        checklistId: Long
    ): FinishInspectionResult {
        val inspection = checklistsDao.getInspection(checklistId)
        val checklist = inspection?.checklist
        val shop = inspection?.shop

        // Copies the shop's current coordinates onto the loaded checklist when its own are missing
        // or differ. Nothing in this method writes the change back to storage.
        if (checklist?.shopLatitude == null
            || checklist.shopLatitude != shop?.latitude
            || checklist.shopLongitude == null
            || checklist.shopLongitude != shop?.longitude) {
            checklist?.shopLatitude = shop?.latitude
            checklist?.shopLongitude = shop?.longitude
        }

        // Uses the checklist's own finish geo-check when it has one, and otherwise the app-wide
        // finish setting.
        val currentGeoCheck = if (checklist?.geoCheckFinish == null) {
            // geoCheck has not been downloaded yet
            val appSettings = AppSettings.getInstance()
            GeoCheckUtil.getGeoCheck(appSettings.getFinishGeoCheck())
        } else {
            GeoCheckUtil.getGeoCheck(checklist.geoCheckFinish ?: return FinishInspectionResult.ErrorSyncEvent)
        }

        // A rule that is unknown or IGNORE skips all location handling and finishes at once.
        if (currentGeoCheck == null || currentGeoCheck== GeoCheck.IGNORE) {
            return getFinishChecklistExecutor(currentLocation, checklistId)
        }

        // No distance is computed here. With a current location and shop coordinates, ACCEPT
        // always shows the warning dialog and DECLINE always shows the blocking one. Without shop
        // coordinates, both finish directly. Any other rule gives ErrorSyncEvent.
        when (currentGeoCheck) {
            GeoCheck.ACCEPT -> {
                // No current location under ACCEPT: show the dialog in warning mode.
                if (currentLocation == null) return FinishInspectionResult.ShowLocationWarningDialogEvent(
                    cl = checklist!!,
                    mode = LocationDto.Mode.MODE_WARNING)
                if (checklist?.shopLatitude == null || checklist.shopLongitude == null)
                    return getFinishChecklistExecutor(currentLocation, checklistId)
                else return FinishInspectionResult.ShowLocationWarningDialogEvent(
                    cl = checklist,
                    mode = LocationDto.Mode.MODE_WARNING)
            }
            GeoCheck.DECLINE -> {
                // No current location under DECLINE: show the dialog in blocking mode.
                if (currentLocation == null) return FinishInspectionResult.ShowLocationWarningDialogEvent(
                    cl = checklist!!,
                    mode = LocationDto.Mode.MODE_BLOCKING)
                if (checklist?.shopLatitude == null || checklist?.shopLongitude == null)
                    return getFinishChecklistExecutor(currentLocation, checklistId)
                else return FinishInspectionResult.ShowLocationWarningDialogEvent(
                    cl = checklist!!,
                    mode = LocationDto.Mode.MODE_BLOCKING)
            }
            else -> return FinishInspectionResult.ErrorSyncEvent
        }
    }

    /**
     * Moves the checklist to review and returns [FinishInspectionResult.Success]
     */
    suspend fun getFinishChecklistExecutor(
        currentLocation: Location?,
        checklistId: Long
    ): FinishInspectionResult {
        // Looks up the display name for the review state, using an empty string when the map has
        // no entry.
        val statusName = ANetTask.statusNameList[State.REVIEW] ?: ""
        if (!ChecklistRepo.setChecklistStatusAsync(
                checklistId,
                State.REVIEW,
                statusName
            )
        ) {
            val messageKeys = java.util.HashMap<SentryLog.Key, Any?>()
            messageKeys[SentryLog.Key.message] =
                "${SentryLog.Value.unknown_error}ChecklistFragment getFinishChecklistExecutor()"

            SentryLogger.log(SentryLog.Message.ChecklistSyncLog,    messageKeys)
            EventBus.getDefault().post(ShowSnack(R.string.message_internal_error))

            // When the status change fails, the error is logged and shown, and Success is still
            // returned with openChecklistCriteria false. No finish date or coordinates are written.
            return FinishInspectionResult.Success(openChecklistCriteria = false)
        }
        // Marks the data as changed only after the status change has succeeded.
        AppSettings.getInstance().syncStatus = AppSettings.SyncStatus.changed
        // End coordinates are written only when a location is known; the finish date is written
        // either way.
        if (currentLocation != null) {
            ChecklistRepo.setChecklistEndCoordinates(
                checklistId,
                currentLocation.latitude,
                currentLocation.longitude
            )
        }

        ChecklistRepo.setChecklistFinishDate(
            checklistId,
            System.currentTimeMillis()
        )
        EventBus.getDefault().post(ShowSnack(R.string.message_checklist_ended_successful))

        // When the checklist has criteria, the result asks the caller to open them. Otherwise a
        // synchronization request is posted right away and the flag is false.
        val attestingActivated = if (ChecklistRepo.isCriteriaExistsForChecklist(
                checklistId
            )
        ) { true }
        else {
            EventBus.getDefault().post(
                AskSyncronization(true)
            )
            false
        }

        // The review flag and the completion event happen on every successful finish, whether or
        // not criteria exist.
        inAppReviewRepository.setShowReview()

        RefinerEvent.CompleteChecklistEvent.execute()

        return FinishInspectionResult.Success(openChecklistCriteria = attestingActivated)
    }

    /**
     * Returns the shop's locality, or an empty string when the inspection or its shop is missing.
     */
    suspend fun openPhotoGalleryFragment(checklistId: Long): String {
        val inspection = checklistsDao.getInspection(checklistId)
        return inspection?.shop?.locality ?: ""
    }

    suspend fun checkForAttachmentsAndComments(
        inspection: Inspection,
        categoryId: Long
    ): FinishInspectionResult {
        val checklist = inspection.checklist
        // Collects required-attachment questions from all categories, not only categoryId. A
        // question counts unless its answer is exactly 100.0 with no possibleAnswerId: answer
        // 100.0 with no possible answer is excluded, answer 50.0 is included.
        val requireAttachments = inspection.categories
            .map { it ->
                it.questions
                    .filter {
                        it.question.attachmentRequired == true &&
                                (it.question.answer != 100.0 || it.question.possibleAnswerId != null)
                    }
                    .map { question -> question.question }
            }
            .flatten()

        // Supervisor photos are fetched once and used by both photo checks below.
        val supervisorsPhotos = QuestionRepo.getSupervisorsPhotosForHistory(checklist.id)

        val notAddedRequireAttachments: MutableSet<Question> =
            QuestionRepo.isAddedAllRequireAttachmentsNew(
                q = requireAttachments,
                id = checklist.id,
                remoteSupervisorsPhotos = supervisorsPhotos,
                categoryId = categoryId
            ).toMutableSet()

        // Photo-on-negative-answer questions are taken only from the given category.
        val questionsOnNegativeAnswerAndRequiredPhoto = inspection.categories
            .filter { it.category.id == categoryId }
            .map { it ->
                it.questions
                    .filter { it.question.needPhotoIfAnswerNo }
                    .map { question -> question.question }
            }
            .flatten()

        val notAddedPhotosOnNegativeAnswers = QuestionRepo.isAddedPhotosOnNegativeAnswers(
            id = checklist.id,
            checklist = inspection.checklist,
            q = questionsOnNegativeAnswerAndRequiredPhoto,
            serverPhotos = supervisorsPhotos
        )

        // Questions with empty required comments are limited to the given category.
        val requiredCommentsQuestion = QuestionRepo.isChecklistEmptyRequiredComments(inspection)
            .filter { question -> question.categoryId == categoryId }

        notAddedRequireAttachments.addAll(notAddedPhotosOnNegativeAnswers)
        notAddedRequireAttachments.filter { question -> question.categoryId == categoryId }

        // When no photos and no comments are missing, the task can close. Otherwise the
        // missing-photo questions are sorted by orderInCategory and returned together with the
        // comment questions.
        return if (notAddedRequireAttachments.isEmpty() && requiredCommentsQuestion.isEmpty()) {
                FinishInspectionResult.CloseTaskEvent
        } else {
            val questions = ArrayList(notAddedRequireAttachments)
            questions.sortBy { question ->
                question.orderInCategory }
            FinishInspectionResult.OnDataRequiredEvent(
                R.string.required_attachments_somewhere,
                questions,
                requiredCommentsQuestion
            )
        }

    }

    /**
     * Fails at the first required catalog attribute that has no selected value; an empty attribute
     * list closes the task.
     */
    fun finishInspection(inspection: Inspection): FinishInspectionResult {
        inspection.checklistCatalogAttributes.forEach {
            if (it.required && it.selectValueId == null) {
                return FinishInspectionResult.ErrorAttestingEvent
            }
        }
        return FinishInspectionResult.CloseTaskEvent
    }

    /**
     * Checks whether finishing falls outside the template's time window. A missing template or an
     * empty start or end skips straight to the location step.
     */
    suspend fun getIntervalDialogExecutor(
        checklistId: Long
    ): FinishInspectionResult {
        // PERFORMANCE Here I'm getting checklist twice per user action
        getAnalyticsArguments(checklistId)
        // A checklist without a template id looks up template -1.
        val checklist = DbsHolder.checklistsDao.getChecklistAsync(checklistId)
        val checklistTemplateId = checklist?.templateId
        val everyTemplate: Template? = TemplateRepo.getTemplateById(
            checklistTemplateId ?: -1
        )
        val intervalStart: String?
        val intervalEnd: String?
        if (everyTemplate == null
            || TextUtils.isEmpty(everyTemplate.intervalStart)
            || TextUtils.isEmpty(everyTemplate.intervalEnd)
        ) {
            return FinishInspectionResult.GetLocationDialogExecutor
        } else {
            intervalStart = everyTemplate.intervalStart
            intervalEnd = everyTemplate.intervalEnd
        }
        // When out of the interval, blocking mode returns a blocking alert. Otherwise the same
        // message, followed by the warning text, is returned as a dismissible warning.
        if (ChecklistRules().isOutOfInterval(intervalStart, intervalEnd)) {
            if (ChecklistRules().getChecklistIntervalConsideringMode()) {
                return FinishInspectionResult.ShowBlockingAlert(
                    LocalizationUtil.getLocalizedString(
                        R.string.checklist_start_out_of_interval_message_blocking,
                        intervalStart!!,
                        intervalEnd!!
                    )
                )
            } else {
                return FinishInspectionResult.ShowWarningDialog(
                    LocalizationUtil.getLocalizedString(
                        R.string.checklist_start_out_of_interval_message_blocking,
                        intervalStart!!,
                        intervalEnd!!
                    ) + " " + LocalizationUtil.getLocalizedString(R.string.checklist_start_out_of_interval_message_warning)
                )
            }
        }
        return FinishInspectionResult.GetLocationDialogExecutor
    }

    private suspend fun getAnalyticsArguments(checklistId: Long) {
        Analytics.log(
            Analytics.Event.inspectionInProgress_finish_click,
            getArguments(checklistId)
        )
    }

    /**
     * A missing checklist turns templateId and templateName into the string "null", because
     * toString is called on a null value. A missing shop gives empty store id and name. The finish
     * time is taken when the event is logged.
     */
    private suspend fun getArguments(checklistId: Long): Map<Analytics.Attribute, String> {
        val checklist = checklistsDao.getChecklistAsync(checklistId)

        val shop = shopDao.getShopByIdSuspend(checklist?.shopId ?: -1)

        val currentTime = Calendar.getInstance().timeInMillis
        val currentTimeStr = DateUtil.getStringDateAndTime(currentTime)

        return HashMap<Analytics.Attribute, String>().apply {
            put(Analytics.Attribute.inspectionId, checklistId.toString())
            put(Analytics.Attribute.templateId, checklist?.templateId.toString())
            put(Analytics.Attribute.templateName, checklist?.templateName.toString())
            put(Analytics.Attribute.storeId, shop?.sap ?: "")
            put(Analytics.Attribute.storeName, shop?.locality ?: "")
            put(Analytics.Attribute.finishTime, currentTimeStr)
        }
    }
}
