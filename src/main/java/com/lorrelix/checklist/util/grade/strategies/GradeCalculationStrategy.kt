/*
 * Base for grading strategies. It decides which questions count, whether a negative answer blocks
 * a category or the whole checklist, and what weight a question carries. Subclasses fold each
 * category's questions into separate custom and non-custom totals, then combine them in calculate.
 * The totals are immutable and are built with copy, so no mutable state is shared.
 */
package com.lorrelix.checklist.util.grade.strategies

import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer

@Suppress("WeakerAccess")
abstract class GradeCalculationStrategy {

    /**
     * grade holds the points earned and sumWeight the total weight of the questions counted; a
     * strategy may divide one by the other or use grade alone.
     */
    protected data class AccumulatedGrade(
        val grade: Float,
        val sumWeight: Float
    )

    /**
     * Keeps custom-control questions apart from the others so a strategy can scale their points
     * differently.
     */
    protected data class GradesForCategory(
        val customGrade: AccumulatedGrade,
        val notCustomGrade: AccumulatedGrade
    )

    /**
     * A question that is still actual counts as answered unless its answer is 100.0 with no chosen
     * possible answer. A null answer passes the first check, so it also counts as answered.
     */
    private fun isAnswered(
        question: Question
    ): Boolean {
        return !question.isNotActual &&
                (question.answer != 100.0 || question.possibleAnswerId != null)
    }

    private fun isNegative(
        question: Question, customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): Boolean {
        // The custom answer's own negative flag takes priority. Only when no answer is chosen, or
        // customAnswers has no entry for it, does the check fall back to a numeric answer of 3.0
        // or less. A null answer is not negative.
        val answer = question.possibleAnswerId?.let { possibleAnswerId ->
            (customAnswers[possibleAnswerId])?.isNegative
        }
        return answer ?: (question.answer?.let { it <= 3.0 } ?: false)
    }

    /**
     * Keeps answered questions plus required ones that are still actual, so an unanswered required
     * question still reaches the strategies' folds and can add its weight.
     */
    protected fun filterAnsweredOrRequired(
        questions: List<Question>
    ): List<Question> {
        return questions.filter {
            isAnswered(it) || (it.required == true && !it.isNotActual)
        }
    }

    /**
     * Blocking needs all three conditions; a null blockCategory counts as false.
     */
    protected fun isBlockingCategory(
        question: Question, customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): Boolean {
        return isAnswered(question) &&
                isNegative(question, customAnswers) &&
                question.blockCategory == true
    }

    /**
     * Same rule as the category check, but keyed on blockChecklist.
     */
    protected fun isBlockingChecklist(
        question: Question, customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): Boolean {
        return isAnswered(question) &&
                isNegative(question, customAnswers) &&
                question.blockChecklist == true
    }

    protected fun isCustom(q: Question): Boolean {
        return q.controlType == CONTROL_TYPE_CUSTOM
    }

    // The receiver forms some strategies use: question.isCustom, question.getDispatchedWeight().
    protected val Question.isCustom: Boolean
        @JvmName("isCustomQuestion") get() = isCustom(this)

    @JvmName("dispatchedWeightOf")
    protected fun Question.getDispatchedWeight(): Float = getDispatchedWeight(this)

    /**
     * A null weight counts as 0, so such a question earns nothing and adds nothing to sumWeight.
     */
    protected fun getDispatchedWeight(q: Question): Float {
        return q.weight ?: 0.0f
    }

    protected abstract fun calculateGradeForCategory(
        questions: List<Question>, customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): GradesForCategory

    abstract fun calculate(
        questions: List<Question>, customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): Float

    companion object {

        private const val CONTROL_TYPE_CUSTOM = "custom"
    }

    /**
     * SimpleGradeStrategy multiplies custom grades by this value to bring them onto the same scale
     * as numeric answers.
     */
    protected val MAX_WEIGHT: Float = 5.0f
}
