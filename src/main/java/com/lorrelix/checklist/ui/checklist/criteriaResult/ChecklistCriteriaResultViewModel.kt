/*
 * Works out a checklist's result screen once, on an IO coroutine started at construction. It loads
 * the checklist's questions and their chosen custom answers, scores them with the template's grade
 * processor, then scores a best-answer copy of the active questions to get the maximum. The ratio
 * of the two becomes a percentage that picks a criteria band, and the band supplies the message
 * and background. The ratio is published through the state flow, and a sync of all checklists is
 * then queued.
 */
package com.lorrelix.checklist.ui.checklist.criteriaResult

import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionPossibleCustomAnswersDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.dao.TemplateDao
import com.lorrelix.checklist.core.ext.getViewModelScopeIO
import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.data.ChecklistCriteriaRepository
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.ui.checklist.criteriaResult.model.ChecklistCriteriaResultScreenState
import com.lorrelix.checklist.util.grade.InspectionGradeCalculationUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.floor
import kotlin.math.roundToInt

class ChecklistCriteriaResultViewModel(
    private val checklistId: Long,
    private val criteriaRepository: ChecklistCriteriaRepository,
    private val questionDao: QuestionDao,
    private val checklistsDao: ChecklistsDao,
    private val templateDao: TemplateDao,
    private val customAnswersDao: ChecklistQuestionPossibleCustomAnswersDao
) : ViewModel() {

    /**
     * Placeholder values shown until the background calculation replaces them.
     */
    private val _state = MutableStateFlow(
        ChecklistCriteriaResultScreenState(
            primaryGrade = "",
            showPercentage = false,
            percentage = 0f,
            backgroundImage = R.drawable.ic_survey_result_background_ordinary,
            resultMessage = null,
        )
    )
    val state = _state.asStateFlow()

    init {
        getChecklistResult()
    }

    private fun getChecklistResult() {
        getViewModelScopeIO().launch {
            // Maps each selected possibleAnswerId to its custom answer so the grade utility can
            // look up coefficients; duplicate ids just overwrite with the same lookup.
            val customAnswers: HashMap<Long, QuestionPossibleCustomAnswer> = hashMapOf()
            val questionsList = questionDao.getChecklistQuestionsAsync(checklistId).also {
                it.forEach { question ->
                    question.possibleAnswerId?.let { id ->
                        val answer = customAnswersDao.getPossibleCustomAnswer(id)
                        customAnswers[id] = answer
                    }
                }
            }

            // A missing checklist falls back to template id 0, and a missing processor falls back
            // to an empty string, which matches none of the named processors below.
            val gradeProcessor =
                templateDao.getGradeProcessor(
                    checklistsDao.getChecklistAsync(checklistId)?.templateId ?: 0L
                ) ?: ""

            // This must run before the max-grade block, because setMaximumGradeAnswer changes the
            // answers of these same Question objects in place.
            var gradeReal = InspectionGradeCalculationUtil.calculateGrade(
                questions = questionsList,
                customAnswers = customAnswers,
                gradeProcessor = gradeProcessor,
                isChecklist = true,
            )

            /* Start max grade calculation */

            val maxCustomAnswers: HashMap<Long, QuestionPossibleCustomAnswer> = hashMapOf()
            // Questions marked not actual are left out, so the maximum counts only questions that
            // can score.
            val maxGradeQuestions = questionsList
                .filter { !it.isNotActual }
                .map { setMaximumGradeAnswer(it, gradeProcessor) }
                .onEach { question ->
                    question.possibleAnswerId?.let { id ->
                        val answer = customAnswersDao.getPossibleCustomAnswer(id)
                        maxCustomAnswers[id] = answer
                    }
                }

            val finalMaxGrade = when {
                // The weighted processor uses a fixed maximum of 5, so a real grade of 4 gives
                // 80%.
                gradeProcessor == "weighted" -> 5f
                else -> InspectionGradeCalculationUtil.calculateGrade(
                    questions = maxGradeQuestions,
                    customAnswers = maxCustomAnswers,
                    gradeProcessor = gradeProcessor,
                    isChecklist = true,
                )
            }

            // If finalMaxGrade is 0, this yields NaN (0/0) or infinity; NaN is shown as 0 further
            // down.
            val gradePercentage = (gradeReal.times(100)).div(finalMaxGrade)

            /* End */

            val roundedGradePercent = floor(gradePercentage)
            val gradedCriteria = criteriaRepository.getChecklistAllCriteria(checklistId)

            // The percentage is floored before the inclusive band check, so 79.9 becomes 79 and
            // falls in a 70–79 band. If several bands overlap, only the first one is used below.
            val resultCriterionList = gradedCriteria.checklistCriteria.filter {
                roundedGradePercent >= it.gradeFrom && roundedGradePercent <= it.gradeTo
            }

            _state.update {
                it.copy(
                    primaryGrade = if (gradeProcessor.contains("sum", true)) {
                        "$gradeReal%"
                    } else {
                        // With a sum processor the grade itself is shown with a percent sign, and
                        // the separate percentage is hidden.
                        gradeReal.toString()
                    },
                    showPercentage = !gradeProcessor.contains("sum", true),
                    percentage = (gradePercentage.takeIf { !it.isNaN() } ?: 0f)
                        .times(100)
                        .roundToInt()
                        .div(100f),
                    backgroundImage = when (resultCriterionList.firstOrNull()?.gradeTo) {
                        // A band ending at 100 gets the success background. For example, a floored
                        // 92% in a 90–100 band does.
                        100L -> R.drawable.ic_survey_result_background_success
                        else -> R.drawable.ic_survey_result_background_ordinary
                    },
                    resultMessage = resultCriterionList.firstOrNull()?.resultText,
                )
            }

            // Queued only after the state update, so the result screen is filled regardless of
            // sync.
            SyncManager.enqueue(
                BaseSyncManager.SyncRequest.AllChecklists()
            )
        }
    }

    /**
     * Sets the question to its highest possible answer and returns the same instance. With custom
     * answers it picks the non-negative one with the largest coefficient, or null if all are
     * negative, and sets the answer to 100. Without custom answers it sets 5 for the raw, sum,
     * simple or weighted processors and leaves other processors untouched.
     */
    private suspend fun setMaximumGradeAnswer(
        question: Question,
        gradeProcessor: String
    ): Question {
        val answers = customAnswersDao.getPossibleCustomAnswersById(
            questionId = question.id,
            categoryId = question.categoryId,
            checklistId = question.checklistId,
        )

        if (answers.isNotEmpty()) {
            val correctAnswers = answers.filter { !it.isNegative }
            val maxCoefficientAnswer = correctAnswers.maxByOrNull { it.coefficient }
            question.answer = 100.0
            question.possibleAnswerId = maxCoefficientAnswer?.id
        } else {
            when {
                gradeProcessor.contains("raw", ignoreCase = true) -> {
                    question.isNotActual = false
                    question.answer = 5.0
                }

                gradeProcessor.contains("sum", ignoreCase = true) -> {
                    question.isNotActual = false
                    question.answer = 5.0
                }

                gradeProcessor.contains("simple", ignoreCase = true) -> {
                    question.isNotActual = false
                    question.answer = 5.0
                }

                gradeProcessor.contains("weighted", ignoreCase = true) -> {
                    question.isNotActual = false
                    question.answer = 5.0
                }
            }
        }
        return question
    }
}
