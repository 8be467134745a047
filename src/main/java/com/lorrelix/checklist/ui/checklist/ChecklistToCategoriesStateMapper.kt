/*
 * Turns a loaded Inspection and its photo list into the state for the categories screen: a null
 * inspection yields Loading, otherwise a ScreenState with shop label, overall grade, list items
 * and whether finishing is allowed. map stores the photo list in the object's shared field before
 * anything else runs, and the attachment and photo checks read that field, so they depend on map
 * having run first. Category items get per-category counts, a formatted grade, a colour and the
 * number of questions still needing work. The finish-button check repeats most of those
 * per-category checks over the whole inspection and stops at the first failing group.
 */
package com.lorrelix.checklist.ui.checklist

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.Inspection
import com.lorrelix.checklist.core.model.InspectionCategory
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPhoto
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.data.QuestionRepo
import com.lorrelix.checklist.data.answerAsQuestionConstant
import com.lorrelix.checklist.ui.category.CategoriesScreenItemUI
import com.lorrelix.checklist.ui.category.CategoriesState
import java.util.Locale
import kotlin.math.roundToInt

/**
 *  Преобразователь данных чек-листа и [CategoriesState]
 */
object ChecklistToCategoriesStateMapper {
    /**
     * Holds the photo list from the latest map call; being a field of a singleton object, it is
     * shared by every caller, and concurrent map calls would overwrite each other's list.
     */
    private var photos: List<QuestionPhoto> = emptyList()

    /**
     * Данные о категориях [CategoriesState.ScreenState]
     */
    suspend fun map(inspection: Inspection?, photoList: List<QuestionPhoto>): CategoriesState {
        // run with a non-local return: the block returns the ScreenState from map, so the elvis
        // branch is reached only when inspection is null.
        inspection?.run {
            photos = photoList
            // A missing templateName or gradeProcessor becomes an empty string, so later
            // contains("sum") or contains("raw") checks simply fail instead of throwing.
            return CategoriesState.ScreenState(
                sapAndLocality = convertShopName(this.shop),
                checklistGrade = gradeChecklist(this),
                templateName = this.checklist.templateName ?: "",
                comment = this.checklist.comment,
                data = convertData(this),
                isFinishButtonActive = isFinishButtonActive(this),
                gradeProcessor = this.checklist.gradeProcessor ?: ""
            )
        } ?: return CategoriesState.Loading
    }

    /**
     * преобразуем атрибуты и категории чек-листа в элементы экрана
     */
    private suspend fun convertData(checklist: Inspection): List<CategoriesScreenItemUI> {
        // Attributes come first, ordered by orderNum, and then categories, ordered by category
        // orderInTemplate.
        val list = mutableListOf<CategoriesScreenItemUI>()

        //данные из выбранных аттрибутов
        checklist.checklistCatalogAttributes.sortedBy { it.orderNum }
            .map {
                // Each catalog attribute becomes one item, placed ahead of all category items in
                // the sorted order built above.
                CategoriesScreenItemUI.CatalogAttribute(
                    catalogName = it.attributeName,
                    selectedValue = it.selectValueName,
                    isNecessary = it.required,
                    schemaId = it.schemaId,
                    orderNum = it.orderNum,
                )
            }.also { list.addAll(it) }

        //данные из категорий
        checklist.categories.sortedBy { it.category.orderInTemplate }.forEach { categoryWithQuestions ->
            val questions = categoryWithQuestions.questions.map { it.question }
            val counter = QuestionRepo.getCategoryAnswersCounter(questions)
            // Destructuring is positional, so the counter's component order must stay yes, no, NA,
            // photos, empty for these names to hold the right numbers.
            val (cYes, cNo, cNA, cQuestionPhotos, cEmptyAnswers) = counter
            val totalQuestions = categoryWithQuestions.questions.size
            // Counts distinct question ids in this category that still need an answer, attachment,
            // photo, comment or survey work.
            val requiredQuestionsCount = necessaryRequiredQuestions(
                categoryWithQuestions.category.id,
                checklist
            )
            val categoryName = categoryWithQuestions.category.name

            // answeredQuestions is 0 when yes, no, NA and photo counts sum to zero, else total
            // minus empties; e.g. 10 questions with 3 empty gives 7. isNecessaryQuestionsExists is
            // true only when that answered number is nonzero and requiredQuestionsCount is
            // nonzero. When nothing is answered the colour is the null-grade colour and colorGrade
            // is not called. isNaAllowed uses all, so an empty category yields true.
            list.add(
                CategoriesScreenItemUI.Category(
                    id = categoryWithQuestions.category.id,
                    name = categoryName,
                    answeredQuestions = if (cYes + cNA + cNo + cQuestionPhotos == 0) 0 else totalQuestions - cEmptyAnswers,
                    allQuestions = totalQuestions,
                    questionsToFix = cNA,
                    positiveAnsweredQuestions = cYes,
                    nonActualAnsweredQuestions = cQuestionPhotos,
                    categoryGrade = setCategoryGrade(
                        totalQuestions - cEmptyAnswers,
                        gradeProcessor = checklist.checklist.gradeProcessor ?: "",
                        checklist,
                        categoryWithQuestions
                    ),
                    isNecessaryQuestionsExists = requiredQuestionsCount != 0 && !(totalQuestions - cEmptyAnswers == 0),

                    requiredQuestionsCount = requiredQuestionsCount,
                    colorGrade = if (totalQuestions - cEmptyAnswers == 0) R.color.wrs_color_null_grade
                    else colorGrade(categoryWithQuestions, checklist),
                    gradeProcessor = checklist.checklist.gradeProcessor ?: "",
                    questions = categoryWithQuestions.questions,
                    isNaAllowed = categoryWithQuestions.questions.all { it.question.isNaAllowed },
                    notActualEnabled = checklist.checklist.naModeForProcess ?: false,
                )
            )
        }
        return list
    }

    /**
     * Количество вопросов категории, которые ещё требуют заполнения
     */
    private suspend fun necessaryRequiredQuestions(
        categoryId: Long,
        checklist: Inspection
    ): Int {
        // A set, so a question flagged by several checks below (unanswered, attachment, survey) is
        // counted once in the returned size.
        val switchQuestions = mutableSetOf<Long>()

        // Filters questions from every category by required flag, answer 100.0, no
        // possibleAnswerId and not marked not-actual; the category restriction is applied
        // afterwards by categoryId.
        val switchQuestionsInone = checklist.categories
            .flatMap { it.questions }
            .map{it.question}
            .filter { question ->
                question.required == true && question.answer == 100.0 && question.possibleAnswerId == null && !question.isNotActual
            }
        switchQuestionsInone
            .forEach {
                if (it.categoryId == categoryId) switchQuestions.add(it.id)
            }

        // Adds ids from the attachment, negative-answer photo and required-comment checks for this
        // category.
        val nec = checkForAttachmentsAndComments(checklist, categoryId)
        switchQuestions.addAll(nec)

        // Sorting by orderInCategory then id only fixes the order of repository calls; the result
        // is a set size, so it does not depend on order.
        checklist.categories
            .flatMap { it.questions }
            .map{it.question}
            .sortedWith(
                compareBy<Question> { q -> q.orderInCategory }.thenBy { q -> q.id }
            )
            .filter { it.categoryId == categoryId }.forEach {

            val questionId = it.id
            // Questions without a questionAnswerId have no surveys to look up and are skipped
            // entirely.
            val qAnswerContentId = it.questionAnswerId ?: return@forEach
            // For "custom" controls the application comes from the last possible answer whose id
            // equals the chosen possibleAnswerId; otherwise from the last label whose answer
            // constant equals the question's answer. No match, or a null applicationId, falls back
            // to -1L.
            val applicationsID = if (it.controlType == "custom") {
                QuestionRepo.getPossibleCustomAnswersAsync(
                    questionId,
                    it.categoryId,
                    it.checklistId
                ).lastOrNull { ga ->
                    it.possibleAnswerId != null && ga.id == it.possibleAnswerId
                }?.applicationId
            } else {
                QuestionRepo.getApplicationLabelsAsync(questionId, it.categoryId, it.checklistId)
                    .lastOrNull { ga ->
                        it.answer == ga.answerAsQuestionConstant()
                    }?.applicationId

            } ?: -1L

            // Surveys are fetched by the question's answer content id, not by the question id.
            val tempQuickSurveys =
                QuestionRepo.getSurveyByQuestionIdAsync(qAnswerContentId)

            val applicationFormTemplates =
                QuestionRepo.getApplicationFormTemplatesById(applicationsID)
            // Every form template linked to the resolved application is checked; an empty template
            // list adds nothing for this question.
            applicationFormTemplates.forEach { applicationFormTemplate ->
                val application = QuestionRepo.getApplicationSuspend(
                    applicationFormTemplate.formTemplate,
                    it.applicationInstanceId ?: "",
                )

                // Minimum instance count comes from the application if found, else from the quick
                // survey's count converted to Int, else 0.
                val countMinInstanceApp = application?.minInstanceCount
                    ?: QuestionRepo.getQuickSurveySuspend(
                        applicationsID,
                        applicationFormTemplate.formTemplate
                    )?.minInstanceCount?.toInt() ?: 0

                // applicationQS keeps surveys matching both template and application id, while
                // countApp counts finished surveys for the template regardless of application id.
                val applicationQS =
                    tempQuickSurveys.filter { it.templateId == applicationFormTemplate.formTemplate && it.applicationId == applicationsID }

                val countApp =
                    tempQuickSurveys.filter { it.templateId == applicationFormTemplate.formTemplate }
                        .count { qs -> qs.isFinished }

                // Flags the question when a positive minimum is not met; e.g. minimum 2 with no
                // matching surveys, or with only 1 finished survey for the template, adds the id.
                // A minimum of 0 never flags here.
                if ((applicationQS.isEmpty() && countMinInstanceApp > 0) || (countMinInstanceApp > 0 && countApp < countMinInstanceApp)) {
                    switchQuestions.add(it.id)
                }

                // Any matching survey without a finishDate flags the question when its answer
                // equals any application label's answer constant.
                applicationQS.forEach { tempQuickSurvey ->
                    val labels = QuestionRepo.getApplicationLabelsAsync(it.id, it.categoryId, it.checklistId)
                    labels.forEach label@{ label ->
                        if (tempQuickSurvey.finishDate == null && it.answer == label.answerAsQuestionConstant()) {
                            switchQuestions.add(it.id)
                        }
                    }
                }

                // A second minimum check via checkSurvey, counting finished surveys only among
                // applicationQS.
                if (!checkSurvey(applicationFormTemplate.formTemplate, applicationQS, it, applicationsID)
                ) switchQuestions.add(it.id)
            }
        }
        return switchQuestions.size
    }

    /**
     * Returns false only when a minimum count is found, is positive, and fewer finished surveys
     * are in the given list; unlike the caller, a missing count stays null and passes. E.g.
     * minimum 3 with 2 finished returns false; no count found returns true.
     */
    private suspend fun checkSurvey(
        formTemplate: String,
        tempQuickSurvey: List<TempQuickSurvey>,
        question: Question,
        applicationsID: Long
    ): Boolean {
        val application =
            QuestionRepo.getApplicationSuspend(
                formTemplate, question.applicationInstanceId ?: ""
            )

        val countMinInstanceApp = application?.minInstanceCount
            ?: QuestionRepo.getQuickSurveySuspend(
                applicationsID, formTemplate
            )?.minInstanceCount?.toInt()

        val needClose = tempQuickSurvey.count { qs->
            qs.isFinished
        }

        return !(countMinInstanceApp != null && countMinInstanceApp > 0 && needClose < countMinInstanceApp)
    }

    /**
     * Collects ids of questions in the given category that lack required attachments, photos on
     * negative answers, or required comments. The attachment check receives every category's
     * questions plus the category id, while the photo check is pre-filtered to the category and
     * comments are filtered by categoryId afterwards.
     */
    private suspend fun checkForAttachmentsAndComments(
        inspection: Inspection,
        category: Long
    ): Set<Long> {
        val checklist = inspection.checklist

        //аттачменты по вопросам
        val questionsAttachments = inspection.categories
            .flatMap { it.questions }
            .filter { it.question.attachmentRequired == true && (it.question.answer != 100.0 ||it.question.possibleAnswerId != null) }
            .map { it.question }
            .let { quest ->
                QuestionRepo.isAddedAllRequireAttachmentsNew(
                    quest,
                    checklist.id,
                    photos,
                    category
                )
            }

        //фотографии если ответ нет
        val questionsPhoto = inspection.categories.filter { it.category.id == category }
            .flatMap { it.questions }
            .filter { it.question.needPhotoIfAnswerNo }.map { it.question }
            .let { questions ->
                QuestionRepo.isAddedPhotosOnNegativeAnswers(
                    checklist.id, checklist, questions, photos
                )
            }

        //обязательные комментарии по вопросам
        val emptyReqComments = QuestionRepo.isChecklistEmptyRequiredComments(inspection)
            .filter { it.categoryId == category }

        // Questions are merged into a set first and then mapped to ids into a second set, so the
        // same id coming from two checks appears once.
        return questionsAttachments.toMutableSet()
            .apply { addAll(questionsPhoto) }
            .map { it.id }
            .toMutableSet()
            .apply { addAll(emptyReqComments.map { it.id }) }
    }

    //  активна ли кнопка
    private suspend fun isFinishButtonActive(
        inspection: Inspection
    ): Boolean {

        //обязательные атрибуты без выбранного значения
        inspection.checklistCatalogAttributes
            .filter { it.selectValueId == null && it.required }.let {
                // Any required attribute without a selected value disables finishing before any
                // repository call is made.
                if (it.isNotEmpty()) {
                    return false
                }
            }

        //неотвеченные обязательные вопросы
        inspection.categories
            .flatMap { it.questions }
            .map { it.question }
            .filter { it.answer == 100.0 && !it.isNotActual && it.required == true && it.possibleAnswerId==null }
            .let {
                // Any required, not-not-actual question with answer 100.0 and no possibleAnswerId
                // disables finishing.
                if (it.isNotEmpty()) {
                    return false
                }
            }

        //аттачменты по вопросам
        val questionsAttachments =
            inspection.categories
                .flatMap { it.questions }
                .filter { it.question.attachmentRequired == true && (it.question.answer != 100.0 || it.question.possibleAnswerId != null) }
                .map { it.question }
                .let { quest ->
                    QuestionRepo.isAddedAllRequireAttachmentsNew(
                        quest,
                        inspection.checklist.id,
                        photos,
                        null
                    )
                }

        //фотографии если ответ нет
        val questionsPhoto = inspection.categories
            .flatMap { it.questions }
            .filter { it.question.needPhotoIfAnswerNo }.map { it.question }
            .let { questions ->
                QuestionRepo.isAddedPhotosOnNegativeAnswers(
                    inspection.checklist.id, inspection.checklist, questions, photos
                )
            }

        // Unlike the per-category path, these checks span the whole inspection: the attachment
        // check gets a null category and comments are not filtered.
        val emptyReqComments = QuestionRepo.isChecklistEmptyRequiredComments(inspection)
        questionsAttachments.toMutableSet().also {
            it.addAll(questionsPhoto)
        }.also { allQuestions ->
            if (allQuestions.isNotEmpty() || emptyReqComments.isNotEmpty()){
                // Missing attachments, missing negative-answer photos or empty required comments
                // each disable finishing.
                return false
            }
        }

        // Reached only when all earlier checks pass; finishing is allowed only if no question has
        // pending survey work.
        return getApplicationsList(inspection).isEmpty()
    }

    /**
     * Same survey rules as necessaryRequiredQuestions but over every category; results go into a
     * list, so one question may appear several times, which is harmless because the caller only
     * tests emptiness.
     */
    private suspend fun getApplicationsList(inspection: Inspection): List<Long> {
        val questionsWithApplication = mutableListOf<Long>()

        inspection.categories
            .flatMap { it.questions }
            .map{it.question}.forEach {
                val questionId = it.id
                val qAnswerContentId = it.questionAnswerId ?: return@forEach
                val applicationsID = if (it.controlType == "custom") {
                    QuestionRepo.getPossibleCustomAnswersAsync(
                        questionId,
                        it.categoryId,
                        it.checklistId
                    ).lastOrNull { ga ->
                        it.possibleAnswerId != null && ga.id == it.possibleAnswerId
                    }?.applicationId
                } else {
                    QuestionRepo.getApplicationLabelsAsync(
                        questionId,
                        it.categoryId,
                        it.checklistId
                    ).lastOrNull { la ->
                        it.answer == la.answerAsQuestionConstant()
                    }?.applicationId
                } ?: -1L

                val tempQuickSurveys = QuestionRepo.getSurveyByQuestionIdAsync(
                    qAnswerContentId
                )

                val applicationFormTemplates =
                    QuestionRepo.getApplicationFormTemplatesById(applicationsID)
                applicationFormTemplates.forEach { applicationFormTemplate ->
                    val application = QuestionRepo.getApplicationSuspend(
                        applicationFormTemplate.formTemplate,
                        it.applicationInstanceId ?: ""
                    )

                    val countMinInstanceApp = application?.minInstanceCount
                        ?: QuestionRepo.getQuickSurveySuspend(
                            applicationsID,
                            applicationFormTemplate.formTemplate
                        )?.minInstanceCount?.toInt() ?: 0

                    val applicationQS =
                        tempQuickSurveys.filter { qs -> qs.templateId == applicationFormTemplate.formTemplate && qs.applicationId == applicationsID }

                    val countApp =
                        tempQuickSurveys.filter { qs -> qs.templateId == applicationFormTemplate.formTemplate }
                            .count { qs -> qs.isFinished }

                    if ((applicationQS.isEmpty() && countMinInstanceApp > 0) || (countMinInstanceApp > 0 && countApp < countMinInstanceApp)) {
                        questionsWithApplication.add(it.id)
                    }

                    applicationQS.forEach { tempQuickSurvey ->
                        val labels = QuestionRepo.getApplicationLabelsAsync(it.id, it.categoryId, it.checklistId)
                        labels.forEach label@{ label ->
                            if (tempQuickSurvey.finishDate == null && it.answer == label.answerAsQuestionConstant()) {
                                questionsWithApplication.add(it.id)
                            }
                        }
                    }

                    if (!checkSurvey(applicationFormTemplate.formTemplate, applicationQS, it, applicationsID)
                    ) questionsWithApplication.add(it.id)
                }
            }
        return questionsWithApplication
    }

    /**
     * Returns 0f when every question counts as empty, so the repository grade is computed only
     * once at least one question is graded.
     */
    private fun gradeChecklist(checklist: Inspection): Float {
        val questions = checklist.categories
            .flatMap { it.questions }
            .map{it.question}
        val counter = QuestionRepo.getCategoryAnswersCounter(questions)
        val allQuestionsSize = questions.size
        val (cYes, cNo, cNA, cQuestionPhotos, cEmptyAnswers) = counter
        val gradedQuestions = allQuestionsSize - cEmptyAnswers

        return if (gradedQuestions != 0) {
            QuestionRepo.getChecklistGradeNew(checklist.checklist.gradeProcessor, questions)
        } else 0f
    }

    private fun setCategoryGrade(
        answeredQuestions: Int, gradeProcessor: String, checklist: Inspection,
        category: InspectionCategory
    ): String {

        // The grade is requested from the repository by checklist and category ids, not computed
        // from the in-memory questions.
        val categoryGrade = QuestionRepo.getCategoryGrade(
            checklist.checklist.id,
            category.category.id,
            gradeProcessor
        )

        // "-" only when the grade is 0 and nothing is answered; a "sum" processor adds a percent
        // sign, e.g. 87.5 gives "87.50%", others give "87.50". Locale.getDefault() decides the
        // decimal separator.
        return when {
            categoryGrade == 0f && answeredQuestions == 0 -> "-"
            gradeProcessor.contains("sum") -> String.format(
                Locale.getDefault(),
                "%1.2f",
                categoryGrade
            ) + "%"
            else -> String.format(Locale.getDefault(), "%1.2f", categoryGrade)
        }
    }

    private fun colorGrade(
        category: InspectionCategory, checklist: Inspection
    ): Int {
        val gradeValue = QuestionRepo.calculateGradeAsync(category.questions.map{it.question}, false, gradeProcessor = checklist.checklist.gradeProcessor ?: "")
        // "raw" is tested before "sum", so a processor containing both always gets the primary
        // colour.
        return when {
            (checklist.checklist.gradeProcessor ?: "").contains("raw") -> R.color.wrs_color_primary
            (checklist.checklist.gradeProcessor ?: "").contains("sum") ->
                when (gradeValue.roundToInt()) {
                    in Int.MIN_VALUE..49 -> R.color.question_negative
                    in 50..74 -> R.color.wrs_color_primary
                    in 75..100 -> R.color.question_positive
                    else -> R.color.question_positive
                }
            else ->
                if (gradeValue > 2.5f) R.color.wrs_color_primary
                else R.color.question_negative
        }
    }

    /**
     * Joins sap and locality with a single space; a null shop yields an empty string.
     */
    private fun convertShopName(shop: Shop?): String =
        shop?.let {
            it.sap + " " + it.locality
        } ?: ""
}
