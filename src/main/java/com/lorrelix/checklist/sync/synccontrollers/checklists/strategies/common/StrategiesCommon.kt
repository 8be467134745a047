/*
 * Synchronises checklists between the server and the device, with every network and database step
 * going through the IChecklistSyncRepository passed into each call. Downloading fetches the server
 * checklist and adds search text and resolve-date parts. It then splits the nested categories,
 * questions, hints, labels, possible answers, criteria and catalog attributes into flat lists tied
 * to checklist, category and question ids, saves them, restores attachment rows and pulls linked
 * application surveys. Sending goes the other way: local answers are copied onto a freshly fetched
 * server checklist, block flags are recomputed, and the whole checklist is posted. Several public
 * steps log a failure with their arguments and rethrow it to the caller.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common

import com.lorrelix.checklist.core.model.ApplicationChecklistsForms
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.CatalogAttributes
import com.lorrelix.checklist.core.model.CatalogAttributesRequest
import com.lorrelix.checklist.core.model.Category
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.model.ChecklistCategoryCriterion
import com.lorrelix.checklist.core.model.ChecklistCriterion
import com.lorrelix.checklist.core.model.Photo
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionApplicationLabel
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.data.CategoryRepo
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.sync.synccontrollers.checklists.api.model.ApplicationWitchSurveyFormsResponse
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.util.DoubleCompare
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import com.lorrelix.checklist.util.logger.logAny

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import okhttp3.internal.UTC

/**
 * Holds no mutable state of its own; each call works only on its arguments, the repository it is
 * given and the shared DAO or repo objects it names.
 */
object StrategiesCommon {

    /**
     * Name of the response header whose value is stored with a delivered attachment as its
     * external link.
     */
    private const val EXTERNAL_UUID_LINK = "Link"

    /**
     * The caller's templateId and lastModifiedAt overwrite whatever the fetched checklist carries.
     * resolveDate is epoch milliseconds and feeds both the search string and the resolve day,
     * month and year fields.
     */
    suspend fun downloadAndUpdateChecklist(
        checklistId: Long,
        templateId: Long?,
        lastModifiedAt: Long?,
        resolveDate: Long,
        repo: IChecklistSyncRepository
    ) {
        try {
            val onlineChecklist = repo.getOnlineChecklist(checklistId)
            onlineChecklist.apply {
                this.templateId = templateId
                this.lastModifiedAt = lastModifiedAt
            }
            // The formatter takes this UTC calendar, so the date in the search string is the UTC
            // date. An instant at 23:30 UTC on the 5th is written as 05 here, while resolveDay
            // below gives 6 on a device at UTC+2.
            val calendar = Calendar.getInstance(UTC)
            calendar.timeInMillis = resolveDate

            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            sdf.calendar = calendar

            // Joins the uppercased template name, uppercased shop name, id and date with single
            // spaces. A null name is appended as the text null, as StringBuilder does.
            onlineChecklist.searchString = buildString {
                append(onlineChecklist.templateName?.uppercase())
                append(" ")
                append(onlineChecklist.shopName?.uppercase())
                append(" ")
                append(onlineChecklist.id)
                append(" ")
                append(sdf.format(calendar.time))
            }
            onlineChecklist.mappedStatus = onlineChecklist.statusName

            // Resolve day parts are taken in the device time zone
            val resolveCalendar = Calendar.getInstance()
            resolveCalendar.timeInMillis = resolveDate
            onlineChecklist.resolveDay = resolveCalendar.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH is zero-based, so January is stored as 0 and December as 11.
            onlineChecklist.resolveMon = resolveCalendar.get(Calendar.MONTH)
            onlineChecklist.resolveYear = resolveCalendar.get(Calendar.YEAR)
            // The checklist's row is replaced, and its attachments' rows go with it (ON DELETE
            // CASCADE): they are read first and put back.
            val attachments = repo.getAttachmentsToDelivery(checklistId)
            saveChecklist(onlineChecklist, repo)
            DbsHolder.photoDao.insert(attachments)
            // Linked applications are fetched only after the checklist and its attachments are
            // saved. Each qualifying question triggers its own downloadLinkedApplications call.
            downloadApplications(onlineChecklist, repo)
        } catch (e: Throwable) {
            log(
                e,
                SentryLog.Message.ChecklistStrategiesLog,
                "downloadAndUpdateChecklist($checklistId, $templateId, $lastModifiedAt, $resolveDate)"
            )
            // The error is rethrown after logging, so the caller's sync step still fails.
            throw e
        }
    }

    /**
     * Flattens the nested server checklist into per-table lists and writes them in one repository
     * call. Categories, questions, hints, labels and possible answers are changed in place;
     * criteria are copied.
     */
    private suspend fun saveChecklist(checklist: Checklist, repo: IChecklistSyncRepository) {
        val categories = mutableListOf<Category>()
        val questions = mutableListOf<Question>()
        val photoHints = mutableListOf<PhotoHint>()
        val questionApplicationLabels = mutableListOf<QuestionApplicationLabel>()
        val questionPossibleAnswers = mutableListOf<QuestionPossibleCustomAnswer>()
        val templateCriteria = mutableListOf<ChecklistCriterion>()
        val categoryCriteria = mutableListOf<ChecklistCategoryCriterion>()
        val catalogAttributes = mutableListOf<CatalogAttributes>()

        // The stored flags are the inverse of the server setting. A CHECKLIST entry with
        // loadPhotoFromGalleryMobile true sets the checklist's flag to false. If several entries
        // match, the last one wins, and with none the field keeps its fetched value.
        checklist.settingsLoadAttachFromGallery?.filter { it.type == "CHECKLIST" }?.forEach {
            checklist.loadPhotoFromGalleryMobile = !it.loadPhotoFromGalleryMobile
        }
        checklist.settingsLoadAttachFromGallery?.filter { it.type == "TASK" }?.forEach {
            checklist.isLoadPhotoInCheckProhibited = !it.loadPhotoFromGalleryMobile
        }

        // Criteria are copied with the checklist id rather than changed in place.
        checklist.templateCriteria?.forEach {
            templateCriteria.add(it.copy(checklistId = checklist.id))
        }
        checklist.categories?.forEach { category ->
            category.checklistId = checklist.id
            category.categoryCriteria?.forEach {
                categoryCriteria.add(
                    it.copy(categoryId = category.id, checklistId = checklist.id)
                )
            }
            category.questions?.forEach { question ->
                question.categoryId = category.id
                // Uses the category's checklistId, which was set just above, so each question ends
                // up with the same checklist id as its category.
                question.checklistId = category.checklistId
                question.photoHint.forEach { photoHint ->
                    photoHint.categoryId = question.categoryId
                    photoHint.checklistId = question.checklistId
                    photoHint.questionId = question.id
                    photoHints.add(photoHint)
                }
                question.applicationLabels.forEach { label ->
                    label.questionId = question.id
                    label.categoryId = question.categoryId
                    label.checklistId = question.checklistId
                    questionApplicationLabels.add(label)
                }
                // Possible answers get only the category and checklist ids here; their question
                // link is kept as delivered by the server.
                question.possibleAnswers.forEach { possibleAnswer ->
                    possibleAnswer.categoryId = question.categoryId
                    possibleAnswer.checklistId = question.checklistId
                    questionPossibleAnswers.add(possibleAnswer)
                }
                questions.add(question)
            }
            categories.add(category)
        }

        // Server valueId and value become selectValueId and selectValueName;
        // sendAnswersAndComments maps them back the other way.
        checklist.catalogAttributes?.forEach {
            catalogAttributes.add(
                CatalogAttributes(
                    it.id,
                    checklist.id,
                    schemaId = it.schemaId,
                    attributeName = it.attributeName,
                    orderNum = it.orderNum,
                    required = it.required,
                    selectValueId = it.valueId,
                    selectValueName = it.value
                )
            )
        }

        // A checklist with no categories or attributes is still saved, with empty child lists.
        repo.saveAllChecklistEntities(
            checklist,
            categories,
            questions,
            photoHints,
            questionApplicationLabels,
            questionPossibleAnswers,
            templateCriteria,
            categoryCriteria,
            catalogAttributes
        )
    }

    /**
     * Re-fetches the server checklist so fields not edited on the device keep their server values,
     * then overlays local answers and saved catalog attributes and posts the result.
     */
    suspend fun sendAnswersAndComments(checklistId: Long, repo: IChecklistSyncRepository) {
        try {
            val checklist = repo.getOnlineChecklist(checklistId)
            // Catalog attributes come from the locally saved rows, so values picked on the device
            // are what gets sent.
            val catalogAttributes = CategoryRepo.getChecklistCatalogAttributes(checklistId)
            val serverAttributes = ArrayList<CatalogAttributesRequest>()
            catalogAttributes.forEach {
                serverAttributes.add(
                    CatalogAttributesRequest(
                        id = it.id,
                        valueId = it.selectValueId,
                        value = it.selectValueName,
                        attributeName = it.attributeName,
                        required = it.required,
                        schemaId = it.schemaId,
                        orderNum = it.orderNum
                    )
                )
            }

            val localQuestions = repo.getLocalQuestionsByChecklist(checklistId)
            // Each local question is matched by id against questions from all categories. A local
            // question with no server match is skipped, and server questions with no local row are
            // sent unchanged.
            localQuestions.forEach { localQuestion ->
                checklist.categories?.flatMap { it.questions ?: emptyList() }
                    ?.find { it.id == localQuestion.id }?.let { question ->
                        if (localQuestion.commentsSupervisor != question.commentsSupervisor)
                            question.commentsSupervisor = localQuestion.commentsSupervisor
                        question.answer = localQuestion.answer
                        question.daysForAction = localQuestion.daysForAction
                        question.change = localQuestion.change
                        question.numberOfIncidents = localQuestion.numberOfIncidents
                        question.isNotActual = localQuestion.isNotActual
                        question.possibleAnswerId = localQuestion.possibleAnswerId
                    }
            }
            // Must run after the answers are copied, because the block flags are computed from
            // question answers.
            configureChecklistAndCategoriesBlock(checklist)
            checklist.catalogAttributes = serverAttributes
            repo.sendChecklist(checklist)
        } catch (e: Throwable) {
            log(
                e,
                SentryLog.Message.ChecklistStrategiesLog,
                "sendAnswersAndComments($checklistId)"
            )
            throw e
        }
    }

    /**
     * Uploads each undelivered attachment on its own, so one failure does not stop the rest. For
     * example, if the second of three photos throws, the first and third are still sent and the
     * second's error is thrown at the end.
     */
    suspend fun sendAttachments(checklistId: Long, repo: IChecklistSyncRepository) {
        val attachmentExceptionsMap = mutableListOf<Pair<Photo, Throwable>>()
        repo.getAttachmentsToDelivery(checklistId).forEach { photo ->
            try {
                // A photo for which no request info can be built is skipped without being counted
                // as an error.
                val attachmentRequestInfo =
                    ChecklistAttachmentRequestInfo.create(repo.getAppContext(), photo) ?: return@forEach
                val response = repo.sendAttachment(
                    attachmentRequestInfo.reqChecklistId,
                    attachmentRequestInfo.reqQuestionId,
                    attachmentRequestInfo.attachmentPart,
                    attachmentRequestInfo.source,
                    attachmentRequestInfo.creationTimeUtc
                )
                // A response that is not successful neither marks the photo delivered nor records
                // an error, so the photo stays queued for a later run.
                if (response.isSuccessful) {
                    repo.setAttachmentDelivered(
                        photo.checklistId,
                        photo.questionId,
                        photo.time,
                        response.headers().get(EXTERNAL_UUID_LINK)
                    )
                }
            } catch (e: Throwable) {
                attachmentExceptionsMap.add(Pair(photo, e))
            }
        }
        // All collected failures are logged together, then only the first one is thrown.
        if (attachmentExceptionsMap.isNotEmpty()) {
            logAny(
                attachmentExceptionsMap,
                SentryLog.Message.ChecklistStrategiesSendAttachments,
                "sendAttachments($checklistId), attachments with errors"
            )
            throw attachmentExceptionsMap.first().second
        }
    }

    /**
     * Files behind the photo hints are deleted before the hint rows, because the paths are read
     * from those rows. The result of File.delete is not checked, so a file that cannot be removed
     * does not stop the row deletion.
     */
    suspend fun deleteLocalChecklist(checklistId: Long, repo: IChecklistSyncRepository) {
        try {
            repo.getPhotoHintsByChecklist(checklistId).forEach {
                it.localUrl?.let { url ->
                    File(url).delete()
                }
            }
            repo.removePhotoHintsByChecklist(checklistId)
            repo.removeLocalChecklist(checklistId)
        } catch (e: Throwable) {
            log(
                e,
                SentryLog.Message.ChecklistStrategiesLog,
                "deleteLocalChecklist($checklistId)"
            )
            throw e
        }
    }

    suspend fun deleteChecklistLocalAttachments(checklistId: Long, repo: IChecklistSyncRepository) {
        repo.removeLocalAttachmentsByChecklist(checklistId)
    }

    /**
     * Does nothing when the server status already equals newStatus, when it is not oldStatus, or
     * when there is no local execution. The change is therefore applied only from the expected
     * starting state.
     */
    suspend fun changeOnlineChecklistStatus(
        checklistId: Long,
        newStatus: State,
        oldStatus: State,
        repo: IChecklistSyncRepository
    ) {
        try {
            val checklist = repo.getOnlineChecklist(checklistId)
            if (checklist.statusName == newStatus) return
            if (checklist.statusName != oldStatus) return
            val localChecklistExecution = repo.getOfflineChecklist(checklistId) ?: return
            var finishTime: Long? = null
            // A finish time is computed only for REVIEW. For any other status, null is passed to
            // setFinishDate. The local finish date is shifted by the device zone offset at that
            // moment: for example, at UTC+3 it adds 10,800,000 ms.
            if (newStatus == State.REVIEW) {
                finishTime = localChecklistExecution.getFinishDate()?.let { date ->
                    date + Calendar.getInstance().timeZone.getOffset(date)
                }
                // Implausibly small finish times are replaced with the current time
                if (finishTime!! <= 1_600_000_000) {
                    logAny(
                        finishTime,
                        SentryLog.Message.ChecklistFinishTimeCalculation,
                        "finish time == $finishTime"
                    )
                    finishTime = System.currentTimeMillis()
                }
            }
            checklist.apply {
                startLatitude = localChecklistExecution.startLatitude
                startLongitude = localChecklistExecution.startLongitude
                endLatitude = localChecklistExecution.endLatitude
                endLongitude = localChecklistExecution.endLongitude
                setFinishDate(finishTime)
                comment = localChecklistExecution.comment
                statusName = newStatus
            }
            // Block flags and time shift are set before either branch below.
            configureChecklistAndCategoriesBlock(checklist)

            // An EDITING change for a checklist that has a start date goes through the start
            // endpoint with coordinates, start time and time shift. The checklist object built
            // above is then not sent.
            if (newStatus == State.EDITING && localChecklistExecution.startDate != null) {
                val params = hashMapOf<String, Any?>()
                params["startLatitude"] = localChecklistExecution.startLatitude
                params["startLongitude"] = localChecklistExecution.startLongitude
                params["startTime"] = localChecklistExecution.startDate
                params["timeShift"] = DateUtil.timeShift
                repo.startChecklistWithDate(checklistId, params)
            } else {
                repo.sendChecklist(checklist)
            }
        } catch (e: Throwable) {
            log(
                e,
                SentryLog.Message.ChecklistStrategiesLog,
                "changeOnlineChecklistStatus($checklistId, $newStatus, $oldStatus)"
            )
            throw e
        }
    }

    /**
     * Passes the status change straight to the repository, with no server call and no logging.
     */
    suspend fun changeLocalChecklistStatus(
        checklistId: Long,
        newStatus: State,
        repo: IChecklistSyncRepository
    ) {
        repo.changeLocalChecklistStatus(checklistId, newStatus)
    }

    /**
     * Only questions that have both an application instance id and a question answer id trigger a
     * download.
     */
    private suspend fun downloadApplications(
        checklist: Checklist,
        repo: IChecklistSyncRepository
    ) {
        checklist.categories?.flatMap { it.questions ?: emptyList() }?.forEach { question ->
            val questionAnswerId = question.questionAnswerId
            val applicationInstanceId = question.applicationInstanceId
            if (applicationInstanceId != null && questionAnswerId != null) {
                downloadLinkedApplications(questionAnswerId, repo)
            }
        }
    }

    /**
     * Returns the local survey key of every non-deleted instance. Each call first clears quick
     * survey data through deleteQuickSurvey and then rebuilds it from the two server responses.
     */
    suspend fun downloadLinkedApplications(
        questionAnswerId: Long,
        repo: IChecklistSyncRepository
    ): List<String> {
        repo.deleteQuickSurvey()
        val res = repo.getApplicationInstanceWithSurveys(questionAnswerId)

        // Instances the server marks as deleted are removed locally by their server id.
        res.instances.filter { it.deleted }.map { it.id }.forEach {
            repo.removeLocalQuickSurvey(it, ApplicationType.CHECKLIST)
        }

        val resMobile = repo.getApplicationInstanceWithSurveysMobile(questionAnswerId)
        val forms = resMobile.toApplicationChecklistsForms()
        repo.insertApplicationChecklistForms(forms)

        val result = mutableListOf<String>()
        res.instances.filterNot { it.deleted }.forEach { instance ->
            val linkTo = instance.originalId ?: instance.id
            var doUpsert = false
            var survey = repo.getTempQuickSurveyIfExistsByServerId(
                linkTo,
                ApplicationType.CHECKLIST
            )
            // A missing survey is created under linkTo, read back, linked to the server id and
            // always filled with the server answers.
            if (survey == null) {
                repo.createTempQuickSurveyForChecklist(
                    instance.templateId,
                    instance.questionAnswerId,
                    instance.applicationId,
                    linkTo
                )
                survey = repo.getTempQuickSurveyIfExistsByLocalId(linkTo, ApplicationType.CHECKLIST)
                repo.setSurveyServerId(linkTo, instance.id)
                doUpsert = true
            } else {
                // The server timestamp is parsed as UTC with milliseconds. A parse failure yields
                // null, which compares as 0, so a local survey with updateAt 1000 is then kept and
                // not overwritten.
                val date = try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    sdf.parse(instance.updateAt)
                } catch (e: ParseException) {
                    log(
                        e,
                        SentryLog.Message.ChecklistStrategiesLog,
                        "error while parsing updateAt"
                    )
                    null
                }
                // Local copy is overwritten only when it is not newer than the server one
                doUpsert = survey.first.updateAt <= (date?.time ?: 0)
            }

            if (doUpsert) {
                // Server answers are matched to local questions by questionId. Answers whose
                // question is not in the local survey are dropped.
                val questions = survey?.second?.map { it.question } ?: emptyList()
                val answers = mutableListOf<TempQuickSurveyAnswer>()
                val questionsForUpdate = mutableListOf<TempQuickSurveyQuestionForUpdate>()
                instance.answers?.forEach {
                    val question =
                        questions.find { serverQuestion -> serverQuestion.questionId == it.questionId }
                    question?.let { question ->
                        val questionId = question.id
                        it.answers?.forEach { answerId ->
                            answers.add(TempQuickSurveyAnswer(0, questionId, answerId))
                        }
                        it.labels?.forEach { label ->
                            repo.addLabel(questionId, label.key.toLong(), label.value)
                        }
                        it.fileAnswers?.forEach { fileAnswer ->
                            repo.saveSurveyQuestionAttachment(questionId, fileAnswer)
                        }
                        questionsForUpdate.add(
                            TempQuickSurveyQuestionForUpdate(
                                questionId,
                                it.customAnswer,
                                it.comment,
                                System.currentTimeMillis()
                            )
                        )
                    }
                }
                repo.saveAnswers(answers, questionsForUpdate)
                // The synced flag is set by server id, while the finished flag below is set by
                // local key.
                repo.setSurveySynced(instance.id)
                if (instance.finished)
                    repo.setSurveyFinished(linkTo)
            }
            // Every non-deleted instance's key is returned, whether or not it was upserted.
            result.add(linkTo)
        }
        return result
    }

    /**
     * A category is blocked when any question whose answer satisfies DoubleCompare.dc against 0.0
     * has blockCategory set. The checklist is blocked when any such question has blockChecklist
     * set. Every question needs a non-null answer, or the !! throws. Once a flag is true, the ||
     * short-circuits and later blockCategory or blockChecklist values are not read.
     */
    private fun configureChecklistAndCategoriesBlock(checklist: Checklist) {
        var checklistIsBlocked = false
        checklist.categories?.forEach { category ->
            var categoryIsBlocked = false
            category.questions?.forEach { question ->
                val answer = question.answer!!
                if (DoubleCompare.dc(answer, 0.0)) {
                    categoryIsBlocked = categoryIsBlocked || question.blockCategory!!
                    checklistIsBlocked = checklistIsBlocked || question.blockChecklist!!
                }
            }
            category.blocked = categoryIsBlocked
        }
        checklist.blocked = checklistIsBlocked
        checklist.timeShift = DateUtil.timeShift
    }

    /**
     * Each mobile form response becomes a forms entity with id 0 and the same template,
     * application, ordering, instance-count and filling fields.
     */
    private fun List<ApplicationWitchSurveyFormsResponse>.toApplicationChecklistsForms():
            List<ApplicationChecklistsForms> {
        return map {
            ApplicationChecklistsForms(
                0L,
                templateId = it.templateId,
                templateName = it.templateName,
                applicationInstanceId = it.applicationInstanceId,
                applicationId = it.applicationId,
                orderNum = it.orderNum,
                buttonName = it.buttonName,
                minInstanceCount = it.minInstanceCount,
                maxInstanceCount = it.maxInstanceCount,
                finishedInstanceCount = it.finishedInstanceCount,
                totalInstanceCount = it.totalInstanceCount,
                allowAddManually = it.allowAddManually,
                templateFilled = it.templateFilled
            )
        }
    }
}
