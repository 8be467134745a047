/*
 * Turns the loaded data for one inspection category into the state for its question list screen.
 * The public entry point sorts the category's questions and maps each one with
 * mapQuestionToQuestionUi. That function builds the answer options (custom or ordinary), finds the
 * selected option, works out an ApplicationState through buildApplicationState, and computes the
 * warning and highlight flags. Some helpers call ChecklistRepo, QuestionRepo and the quick-survey
 * DAO directly, so a mapping call also reads repository data. isApplicationsRequired blocks the
 * calling thread on a database query.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.mappers

import com.lorrelix.checklist.core.model.ApplicationChecklistsForms
import com.lorrelix.checklist.core.model.ApplicationChecklistsFormsCommon
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.InspectionApplications
import com.lorrelix.checklist.core.model.InspectionCategoryQuestion
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionApplicationLabel
import com.lorrelix.checklist.core.model.QuestionPhoto
import com.lorrelix.checklist.core.model.SupervisorCommentNecessity
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.data.QuestionRepo
import com.lorrelix.checklist.data.answerAsQuestionConstant
import com.lorrelix.checklist.data.mapStringAnswerToDouble
import com.lorrelix.checklist.ui.category.ApplicationLabelWithName
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.ApplicationState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryScreenState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionQuestionUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.OrdinaryAnswerVariant
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.PreviousInspectionState
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionAnswerUI
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.QuestionTypeAnswersHolder
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.SurveyTemplateQuestions
import com.lorrelix.checklist.ui.checklists.repository.model.InspectionCategoryInfo
import com.lorrelix.checklist.util.DoubleCompare

import kotlinx.coroutines.runBlocking

/**
 * Holds no fields. Each result depends on the arguments and on what ChecklistRepo, QuestionRepo
 * and DbsHolder return at the moment of the call.
 */
object InspectionCategoryMappers {

    /**
     * Returns Loading until the category has questions, so an empty category never produces a
     * ScreenState. Otherwise it maps every question in display order and counts the answered ones.
     */
    fun mapInspectionCategoryToInspectionCategoryScreenState(
        inspectionCategoryInfo: InspectionCategoryInfo,
        photos: List<QuestionPhoto>,
        applicationsAll: List<InspectionApplications>,
        viewMode: String?,
        checklistId: Long,
    ): InspectionCategoryScreenState {
        // Destructuring follows the componentN order of InspectionCategoryInfo, so reordering that
        // class's properties would silently swap these four values.
        val (order, weightCategory, gradeProcessor, isGalleryAvailable) = inspectionCategoryInfo
        // A checklist that cannot be found leaves naModeForProcess at false.
        val checklist =
            ChecklistRepo.getChecklist(checklistId = checklistId)
        val naModeForProcess = checklist?.naModeForProcess ?: false

        return if (order == null || order.questions.isEmpty()) {
            InspectionCategoryScreenState.Loading
        } else {
            val preparedQuestions =
                order.questions
                    .sortedBy {
                        // The sort key switches to orderInZone only for the exact string "ZONE".
                        // sortedBy is stable, so questions with equal keys keep the order of
                        // order.questions.
                        if (viewMode == "ZONE") it.question.orderInZone else it.question.orderInCategory
                    }
                    .map {
                        // Only photos whose questionId matches are counted. A count of 0 makes
                        // mapQuestionToQuestionUi fall back to the question's local non-video
                        // attachments.
                        mapQuestionToQuestionUi(
                            inspectionQuestion = it,
                            gradeProcessor = gradeProcessor?.value ?: "",
                            isGalleryAvailable = isGalleryAvailable,
                            attachmentsCounter = photos.count { attach -> attach.questionId == it.question.id },
                            applicationsAll = applicationsAll,
                        )
                    }
            // The screen starts with no focus, no scroll target and the validation popup off. For
            // example, five questions with a selected answer on three give answeredQuestionsNumber
            // 3 and categoryQuestionsNumber 5.
            InspectionCategoryScreenState.ScreenState(
                categoryName = order.category.name,
                answeredQuestionsNumber = preparedQuestions.filter { it.isAnswerGiven }.size,
                categoryQuestionsNumber = preparedQuestions.size,
                questions = preparedQuestions,
                focusOnQuestionPosition = null,
                nextCategoryId = weightCategory,
                checklistValidationPopupEnabled = false,
                scrollPositionToUnsolvedQuestion = null,
                naModeForProcess = naModeForProcess
            )
        }
    }

    /**
     * Builds one question row. The answer holder comes first because both the selected answer and
     * the application state are read from it. The flags are then derived from the selected answer
     * and from the question's own fields.
     */
    private fun mapQuestionToQuestionUi(
        inspectionQuestion: InspectionCategoryQuestion,
        gradeProcessor: String,
        isGalleryAvailable: Boolean,
        attachmentsCounter: Int,
        applicationsAll: List<InspectionApplications>,
    ): InspectionQuestionUI {
        val question = inspectionQuestion.question
        val questionTypeAnswersHolder = mapQuestionToAnswerHolder(inspectionQuestion, gradeProcessor)

        // Takes the first option with isSelected set. NotActual options also carry isSelected, so
        // choosing N/A yields a NotActual here. Custom answers come before the appended N/A entry,
        // so a selected real answer wins if both are flagged.
        val selectedAnswer =
            when (questionTypeAnswersHolder) {
                is QuestionTypeAnswersHolder.CustomAnswersHolder -> {
                    questionTypeAnswersHolder.answers.firstOrNull { it.isSelected }
                }
                is QuestionTypeAnswersHolder.OrdinaryAnswersHolder -> {
                    questionTypeAnswersHolder.answers.firstOrNull { it.isSelected }
                }
            }

        // A null selection or a NotActual selection falls to the else branch, which uses -1L ids,
        // an empty instance id and no survey templates.
        val ordinaryApplicationState =
            when (selectedAnswer) {
                is QuestionAnswerUI.OrdinaryAnswer.Answer ->
                    getApplicationStateForOrdinaryAnswer(
                        selectedAnswer = selectedAnswer,
                        inspectionCategoryQuestion = inspectionQuestion,
                        applicationsAll = applicationsAll,
                    )
                is QuestionAnswerUI.CustomAnswer.Answer ->
                    getApplicationStateForCustomAnswer(
                        selectedAnswer = selectedAnswer,
                        inspectionCategoryQuestion = inspectionQuestion,
                        applicationsAll = applicationsAll,
                    )
                else -> ApplicationState.NoApplicationsNeeded(
                    questionAnswerId = -1L, applicationId = -1L,
                    quickSurveyTemplate = emptyList(), applicationInstanceId = "",
                )
            }

        // Any necessity other than NOT_REQUIRED counts as required. The warning that uses this
        // value only appears once an answer is selected.
        val isSupervisorCommentRequired =
            question.supervisorCommentNecessityExtended != SupervisorCommentNecessity.NOT_REQUIRED
        val attachmentRequired = question.attachmentRequired ?: false
        // There are two ways to force an attachment. When attachmentRequired is set, any selection
        // except N/A forces it. When it is not set, needPhotoIfAnswerNo forces it only for a
        // negative selection. Example: attachmentRequired false, needPhotoIfAnswerNo true and the
        // ordinary NO option selected (isNegative true) give true, while YES selected gives false.
        val isAttachmentForced =
            (attachmentRequired && selectedAnswer != null &&
                    selectedAnswer !is QuestionAnswerUI.CustomAnswer.NotActual &&
                    selectedAnswer !is QuestionAnswerUI.OrdinaryAnswer.NotActual) ||
                    (!attachmentRequired && question.needPhotoIfAnswerNo &&
                            selectedAnswer != null &&
                            ((selectedAnswer is QuestionAnswerUI.CustomAnswer.Answer && selectedAnswer.isNegative) ||
                                    (selectedAnswer is QuestionAnswerUI.OrdinaryAnswer.Answer && selectedAnswer.isNegative))
                            )
        // Some arguments are passed by position between named ones, which Kotlin allows only while
        // each stays in its constructor slot. Reordering the InspectionQuestionUI parameters would
        // therefore change or break this call.
        return InspectionQuestionUI(
            id = question.id,
            name = question.name ?: "",
            isAnswerGiven = selectedAnswer != null,
            question.required == true,
            isAnswerNecessaryWarningShowed = false,
            isCommentNecessary =
                question.isNotActual.not() &&
                        QuestionRepo.isRequiredComments(question) &&
                        question.commentsSupervisor == null,
            isCommentNecessaryWarningShowed =
                isSupervisorCommentRequired && selectedAnswer != null,
            isAttachmentNecessary = isAttachmentNecessary(inspectionQuestion),
            isAttachmentNecessaryWarningShowed = isAttachmentForced,
            isHintAvailable =
                question.hint != null && question.hint != "",
            attachmentsCounter = if (attachmentsCounter == 0) {
                // Example: no photo matched this question id, so the count becomes the number of
                // local non-video attachments whose checklistId equals the question's checklistId.
                inspectionQuestion.attachmentsLocalNotVideos.count { it.checklistId == question.checklistId }
            } else {
                attachmentsCounter
            },
            previousInspection = PreviousInspectionState.FIXED,
            null,
            answersHolder = questionTypeAnswersHolder,
            applicationState = ordinaryApplicationState,
            isFixNeeded = question.change == true,
            daysToFix = question.daysForAction,
            comment = question.commentsSupervisor,
            isGalleryAvailable = isGalleryAvailable,
            false,
            needPhotoIfAnswerNo = question.needPhotoIfAnswerNo,
            answerNo = isAnswerOk(question.answer),
            isSelectedCustomAnswerNegative = isSelectedCustomAnswerNegative(inspectionQuestion),
            daysForActionEditable = question.daysForActionEditable != false,
            noCreateTask = question.noCreateTask,
            isNotActual = question.isNotActual,
            isNaAllowed = question.isNaAllowed,
            isScrollColorQuestion = ((question.answer != 100.0 && question.possibleAnswerId != null) ||
                    (question.answer == 100.0 && question.possibleAnswerId == null)) && question.clickScroll == true,
            isScrollColorAttachments = question.clickScroll == true && inspectionQuestion.attachmentsLocalNotVideos.isEmpty(),
            isScrollColorComment = question.commentsSupervisor == null && question.clickScroll == true,
            isScrollColorCommentApplication =
                isApplicationsRequired(
                    question,
                    inspectionQuestion.questionApplicationLabels,
                    ordinaryApplicationState,
                ) && question.clickScroll == true,
            isApplicationsRequired = isApplicationsRequired(
                question,
                inspectionQuestion.questionApplicationLabels,
                ordinaryApplicationState,
            )
        )
    }

    /**
     * Returns true while the question's selected answer is tied to an application whose quick
     * surveys are incomplete. First it confirms that the answer carries an application at all,
     * then it loads the checklist's surveys for this answer and checks them against each
     * template's minimum.
     */
    private fun isApplicationsRequired(
        question: Question,
        questionApplicationLabels: List<QuestionApplicationLabel>,
        applicationState: ApplicationState,
    ): Boolean {
        val checklistApplicationLabelsEmpty =
            questionApplicationLabels.none { it.checklistId == question.checklistId }
        val questionPossibleAnswersHasApplications = question
            .possibleAnswers.any { it.applicationId != null }
        // If no label belongs to this checklist and no possible answer names an application,
        // nothing can be required.
        if (checklistApplicationLabelsEmpty && !questionPossibleAnswersHasApplications) {
            return false
        }
        // For custom questions, the possible answer whose id equals possibleAnswerId must carry an
        // applicationId. Otherwise the result is false.
        if (question.controlType == "custom") {
            val selectedAnswer = question.run {
                possibleAnswers.firstOrNull { it.id == possibleAnswerId }
            }
            selectedAnswer?.applicationId ?: return false
        } else {
            // For other control types, labels are reloaded from the repository and joined with all
            // applications by id. A label that has no matching application drops out of the join.
            val questionAppLabels = ChecklistRepo.getQuestionApplicationLabels(
                questionId = question.id,
                categoryId = question.categoryId,
                checklistId = question.checklistId,
            )
            val applications = ChecklistRepo.getAllApplications()
            val labelWithName = questionAppLabels.orEmpty().flatMap { label ->
                applications.filter { it.id == label.applicationId }
                    .map { ApplicationLabelWithName(label = label, name = it.name) }
            }
            // The first label whose answer string converts to exactly question.answer is taken.
            // With no such label the result is false.
            labelWithName.firstOrNull { label ->
                mapStringAnswerToDouble(label.label.answer) == question.answer
            } ?: return false
        }
        // runBlocking holds the caller's thread until the DAO returns. A null questionAnswerId is
        // queried as -1L, and deleted surveys are dropped afterwards.
        val surveys = runBlocking {
             DbsHolder.tempQuickSurveyDao
                .getQuickSurveysForChecklistQuestion(
                    questionAnswerId = question.questionAnswerId ?: -1L, ApplicationType.CHECKLIST,
                )
        }.filter { !it.deleted }
        // Templates with a null minInstanceCount are skipped in this loop. Example: min 2, with
        // one finished and one unfinished survey for the template, gives a finished count of 1,
        // which is below 2, so the result is true.
        applicationState.quickSurveyTemplate.forEach { surveyTemplate ->
            surveyTemplate.minInstanceCount?.let { minInstance ->
                if (minInstance > 0 && surveys.none { it.templateId == surveyTemplate.templateId }) return true
                if (minInstance > 0 && surveys.count { it.templateId == surveyTemplate.templateId && it.isFinished } < minInstance) return true
                if (surveys.any { it.templateId == surveyTemplate.templateId && it.finishDate == null }) return true
            }
        }
        // Independent of templates, any loaded survey without a finishDate makes applications
        // required.
        if (surveys.any { it.finishDate == null }) return true
        return false
    }

    /**
     * True for a null answer, or when DoubleCompare.dc(answer, x) holds for x = 0.0 or x = 2.5.
     * Any other value, such as 1.0, gives false.
     */
    private fun isAnswerOk(answer: Double?): Boolean {
        return answer == null || DoubleCompare.dc(answer, 0.0) ||
                DoubleCompare.dc(answer, 2.5)
    }

    /**
     * An N/A question never needs an attachment. After that check, the branches are tried in order
     * and the first match returns true.
     */
    private fun isAttachmentNecessary(inspectionQuestion: InspectionCategoryQuestion): Boolean {
        val question = inspectionQuestion.question
        if (question.isNotActual) {
            return false
        }
        val needPhotoIfAnswerNo = question.needPhotoIfAnswerNo
        val isAnswerOk = isAnswerOk(question.answer)
        val selectedCustomAnswerNegative = isSelectedCustomAnswerNegative(inspectionQuestion)
        // Example: needPhotoIfAnswerNo true and no answer yet (null) makes isAnswerOk true, so an
        // attachment is reported as necessary even before answering.
        return if ((needPhotoIfAnswerNo && isAnswerOk) || selectedCustomAnswerNegative) {
            true
        } else if (question.attachmentRequired == true) {
            true
        } else if (needPhotoIfAnswerNo && !isAnswerOk && question.change == true) {
            true
        } else {
            false
        }
    }

    /**
     * Reads the custom options from ChecklistRepo rather than from inspectionQuestion. The result
     * is false when no option is selected or the repository returns null.
     */
    private fun isSelectedCustomAnswerNegative(inspectionQuestion: InspectionCategoryQuestion): Boolean {
        val question = inspectionQuestion.question
        val selectedAnswerId = question.possibleAnswerId ?: return false
        return ChecklistRepo.getQuestionPossibleCustomAnswers(
            questionId = question.id,
            categoryId = question.categoryId,
            checklistId = question.checklistId,
        ).orEmpty().any { it.id == selectedAnswerId && it.isNegative }
    }


    /**
     * Only the exact controlType "custom" gets the custom holder. Every other value, including
     * null, goes to the ordinary builder.
     */
    private fun mapQuestionToAnswerHolder(
        inspectionQuestion: InspectionCategoryQuestion,
        gradeProcessor: String,
    ): QuestionTypeAnswersHolder {
        return if (inspectionQuestion.question.controlType == "custom") {
            QuestionTypeAnswersHolder.CustomAnswersHolder(
                answers = mapQuestionToCustomAnswersUI(inspectionQuestion = inspectionQuestion),
            )
        } else {
            QuestionTypeAnswersHolder.OrdinaryAnswersHolder(
                answers =
                    mapQuestionToOrdinaryAnswersUI(
                        inspectionQuestion = inspectionQuestion,
                        gradeProcessor = gradeProcessor,
                    ),
            )
        }
    }

    /**
     * Options are sorted by orderNum, and an option is selected when its id equals
     * question.possibleAnswerId. The cast widens the element type to CustomAnswer, so the N/A
     * entry can be added to the same list.
     */
    private fun mapQuestionToCustomAnswersUI(inspectionQuestion: InspectionCategoryQuestion) =
        inspectionQuestion.questionPossibleCustomAnswers
            .sortedBy { it.customAnswer.orderNum }
            .map { answer ->
                QuestionAnswerUI.CustomAnswer.Answer(
                    id = answer.customAnswer.id,
                    answer = answer.customAnswer.name,
                    isSelected =
                        answer.customAnswer.id == inspectionQuestion.question.possibleAnswerId,
                    isNegative = answer.customAnswer.isNegative,
                ) as QuestionAnswerUI.CustomAnswer
            }.toMutableList()
            .apply {
                // When N/A is allowed, the N/A entry is always last. Its selection comes from
                // isNotActual, not from possibleAnswerId.
                if (inspectionQuestion.question.isNaAllowed) add(
                    QuestionAnswerUI.CustomAnswer.NotActual(
                        isSelected = inspectionQuestion.question.isNotActual
                    )
                )
            }

    /**
     * Builds the fixed option list for non-custom questions. A selection requires question.answer
     * to equal the variant's value exactly under Double ==.
     */
    private fun mapQuestionToOrdinaryAnswersUI(
        inspectionQuestion: InspectionCategoryQuestion,
        gradeProcessor: String,
    ): MutableList<QuestionAnswerUI.OrdinaryAnswer> {
        val question = inspectionQuestion.question
        val questionAnswer = question.answer
        val answers: MutableList<QuestionAnswerUI.OrdinaryAnswer> =
            when {
                // The weighted grade processor takes precedence over controlType, so even a
                // "triple" question gets the five-step scale. ONE to THREE are marked negative and
                // FOUR and FIVE are not.
                gradeProcessor == "weighted" -> { //взвешанный тип
                    mutableListOf(
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.ONE,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.ONE.value,
                            isNegative = true,
                        ),
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.TWO,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.TWO.value,
                            isNegative = true,
                        ),
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.THREE,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.THREE.value,
                            isNegative = true,
                        ),
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.FOUR,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.FOUR.value,
                            isNegative = false,
                        ),
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.FIVE,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.FIVE.value,
                            isNegative = false,
                        ),
                    )
                }

                // In the three-way set, only YES is non-negative. PARTLY and NO both count as
                // negative for the photo and attachment rules.
                question.controlType == "triple" -> {
                    mutableListOf(
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.YES,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.YES.value,
                            isNegative = false,
                        ),
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.PARTLY,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.PARTLY.value,
                            isNegative = true,
                        ),
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.NO,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.NO.value,
                            isNegative = true,
                        ),
                    )
                }

                // In the two-way set, NO is the only negative option. Any other controlType gets
                // an empty list, leaving at most the N/A entry.
                question.controlType == "default" -> {
                    mutableListOf(
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.YES,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.YES.value,
                            isNegative = false,
                        ),
                        QuestionAnswerUI.OrdinaryAnswer.Answer(
                            answerVariant = OrdinaryAnswerVariant.NO,
                            isSelected = questionAnswer == OrdinaryAnswerVariant.NO.value,
                            isNegative = true,
                        ),
                    )
                }

                else -> mutableListOf()
            }
        // N/A is appended after the scale, so the firstOrNull selection in mapQuestionToQuestionUi
        // prefers a selected scale option over it.
        if (question.isNaAllowed)
            answers.add(
                QuestionAnswerUI.OrdinaryAnswer.NotActual(
                    isSelected = question.isNotActual
                )
            )
        return answers
    }

    /**
     * Finds the application tied to the chosen ordinary option. The first label whose converted
     * answer equals the variant's value wins. With no labels, or with no label matching, no
     * application is needed.
     */
    private fun getApplicationStateForOrdinaryAnswer(
        selectedAnswer: QuestionAnswerUI.OrdinaryAnswer.Answer,
        inspectionCategoryQuestion: InspectionCategoryQuestion,
        applicationsAll: List<InspectionApplications>,
    ): ApplicationState {
        if (inspectionCategoryQuestion.questionApplicationLabels.isEmpty()) {
            return ApplicationState.NoApplicationsNeeded(
                questionAnswerId = -1L, applicationId = -1L, applicationInstanceId = "",
                quickSurveyTemplate = emptyList()
            )
        }
        val ordinaryAnswerLabel =
            inspectionCategoryQuestion.questionApplicationLabels.firstOrNull { label ->
                label.answerAsQuestionConstant() == selectedAnswer.answerVariant.value
            } ?: return ApplicationState.NoApplicationsNeeded(
                questionAnswerId = -1L, applicationId = -1L, applicationInstanceId = "",
                quickSurveyTemplate = emptyList()
            )

        return buildApplicationState(
            inspectionCategoryQuestion = inspectionCategoryQuestion,
            applicationId = ordinaryAnswerLabel.applicationId,
            applicationsAll = applicationsAll,
        )
    }

    /**
     * Finds the application tied to the chosen custom option. Only possible answers with the same
     * id and a non-null application qualify.
     */
    private fun getApplicationStateForCustomAnswer(
        selectedAnswer: QuestionAnswerUI.CustomAnswer.Answer,
        inspectionCategoryQuestion: InspectionCategoryQuestion,
        applicationsAll: List<InspectionApplications>,
    ): ApplicationState {
        val applicationLabel =
            inspectionCategoryQuestion.questionPossibleCustomAnswers.firstOrNull {
                it.customAnswer.id == selectedAnswer.id && it.application != null
            } ?: return ApplicationState.NoApplicationsNeeded(
                questionAnswerId = -1L, applicationId = -1L, applicationInstanceId = "",
                quickSurveyTemplate = emptyList()
            )
        // The !! depends on the application != null test in the firstOrNull predicate above.
        return buildApplicationState(
            inspectionCategoryQuestion = inspectionCategoryQuestion,
            applicationId = applicationLabel.application!!.id,
            applicationsAll = applicationsAll,
        )
    }

    private fun buildApplicationState(
        inspectionCategoryQuestion: InspectionCategoryQuestion,
        applicationId: Long,
        applicationsAll: List<InspectionApplications>,
    ): ApplicationState {
        // This filters by applicationId and drops deleted surveys before they reach checkSurvey
        // and the state choice below.
        val surveysForApp =
            inspectionCategoryQuestion.applicationSurveys.filter { survey ->
                survey.applicationId == applicationId && !survey.deleted
            }
        // One template entry is made for each application whose form template id equals
        // applicationId. The name falls back from the instance form's button name to the common
        // form's button name, then to its template name, then to "".
        val surveyTemplates =
            applicationsAll.filter { it.applicationFormTemplate?.id == applicationId }
                .map { app ->
                    val appForm =
                        app.applicationChecklistsFormsCommon.firstOrNull { it.applicationId == applicationId }
                    // A form matching both applicationId and the question's applicationInstanceId
                    // overrides the common form for templateId and minInstanceCount.
                    val appFormFiltered =
                        app.applicationChecklistsForms
                            .firstOrNull {
                                it.applicationId == applicationId &&
                                        it.applicationInstanceId ==
                                        inspectionCategoryQuestion.question.applicationInstanceId
                            }
                    // finishedInstanceCount recounts over all applicationSurveys using the same
                    // application and deleted filters, plus the template id. isVisibilityMessage
                    // is the negation of checkSurvey on the filtered list.
                    SurveyTemplateQuestions(
                        name = appFormFiltered?.buttonName ?: appForm?.buttonName ?: appForm?.templateName ?: "",
                        finishedInstanceCount =
                            inspectionCategoryQuestion.applicationSurveys.count { survey ->
                                survey.deleted.not() &&
                                        survey.isFinished &&
                                        survey.applicationId == applicationId &&
                                        survey.templateId == (appFormFiltered?.templateId ?: appForm?.templateId ?: "")
                            },
                        templateId = (appFormFiltered?.templateId ?: appForm?.templateId ?: ""),
                        minInstanceCount = (appFormFiltered?.minInstanceCount ?: appForm?.minInstanceCount?.toInt()),
                        isVisibilityMessage = checkSurvey(appFormFiltered, appForm, surveysForApp).not(),
                    )
                }
        // Branch order matters: no surveys gives NoCreatedApplications, any unfinished survey
        // gives UnfinishedApplicationExists, and only otherwise AllApplicationsFinished. Example:
        // two surveys, one unfinished, gives Unfinished. Every branch needs a non-null
        // questionAnswerId, because !! throws NullPointerException on null.
        return when {
            surveysForApp.isEmpty() ->
                ApplicationState.NoCreatedApplications(
                    questionAnswerId = inspectionCategoryQuestion.question.questionAnswerId!!,
                    applicationId = applicationId,
                    quickSurveyTemplate = surveyTemplates,
                    applicationInstanceId = inspectionCategoryQuestion.question.applicationInstanceId,
                )

            surveysForApp.any { !it.isFinished } ->
                ApplicationState.UnfinishedApplicationExists(
                    questionAnswerId = inspectionCategoryQuestion.question.questionAnswerId!!,
                    applicationId = applicationId,
                    quickSurveyTemplate = surveyTemplates,
                    applicationInstanceId = inspectionCategoryQuestion.question.applicationInstanceId,
                )

            else ->
                ApplicationState.AllApplicationsFinished(
                    questionAnswerId = inspectionCategoryQuestion.question.questionAnswerId!!,
                    applicationId = applicationId,
                    quickSurveyTemplate = surveyTemplates,
                    applicationInstanceId = inspectionCategoryQuestion.question.applicationInstanceId,
                )
        }
    }

    /**
     * True when every survey of the resolved template is finished and the finished count reaches
     * the minimum. The instance form overrides the common settings, and a missing template id
     * matches only surveys whose templateId is "".
     */
    private fun checkSurvey(
        applicationChecklistsForm: ApplicationChecklistsForms?,
        settings: ApplicationChecklistsFormsCommon?,
        list: List<TempQuickSurvey>,
    ): Boolean {
        val minInstance =
            applicationChecklistsForm?.minInstanceCount ?: settings?.minInstanceCount?.toInt()
        val templateId =
            applicationChecklistsForm?.templateId ?: settings?.templateId ?: ""
        val finishedSurveysQuantity =
            list.count { it.templateId == templateId && it.isFinished }
        val allSurveys =
            list.count { it.templateId == templateId }
        // Example: three surveys for the template with two finished gives 3 > 2, so the result is
        // false whatever the minimum.
        if (allSurveys > finishedSurveysQuantity) return false
        // A null or non-positive minimum skips this check. Example: minimum 2 with one finished
        // survey and no unfinished ones gives false.
        if (minInstance != null && minInstance > 0 &&
            finishedSurveysQuantity < minInstance
        ) return false
        return true
    }
}
