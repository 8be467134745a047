/*
 * Scores questions as a percentage of the weight they earned. Questions kept by
 * filterAnsweredOrRequired are graded by calculateGradeForCategory, per category for a checklist
 * or as one group otherwise. calculate then pools the grades and weights into grade*100/weight. A
 * question that blocks the checklist forces 0, and one that blocks a category zeroes that
 * category's grade but keeps its weight in the total.
 */
package com.lorrelix.checklist.util.grade.strategies

import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer

internal class SumGradeStrategy(private val isChecklist: Boolean) : GradeCalculationStrategy() {
    override fun calculate(
        questions: List<Question>,
        customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): Float {
        if (isChecklist) {
            val isChecklistBlocked = questions.any { isBlockingChecklist(it, customAnswers) }
            if (isChecklistBlocked) return 0f

            val grades = filterAnsweredOrRequired(questions)
                .groupBy { it.categoryId }
                .map { calculateGradeForCategory(it.value, customAnswers) }
            // Grades and weights are summed over all categories before dividing, so a heavier
            // category moves the result more; e.g. categories at 3 of 4 and 1 of 4 give
            // (3+1)*100/(4+4) = 50.
            val gradeSum = grades.fold(0f) { acc, category ->
                acc + category.customGrade.grade + category.notCustomGrade.grade
            }
            val weightSum = grades.fold(0f) { acc, category ->
                acc + category.customGrade.sumWeight + category.notCustomGrade.sumWeight
            }
            val finalGrade = gradeSum * 100 / weightSum
            // A zero weight sum, as when nothing is scorable, makes NaN or infinity here, which is
            // reported as 0.
            return if (finalGrade.isNaN() || finalGrade.isInfinite()) 0f else finalGrade
        }
        return filterAnsweredOrRequired(questions)
            .let { calculateGradeForCategory(it, customAnswers) }
            .let { ((it.customGrade.grade + it.notCustomGrade.grade) * 100) / (it.customGrade.sumWeight + it.notCustomGrade.sumWeight) }
            .let { value -> if (value.isNaN() || value.isInfinite()) 0f else value }
    }

    override fun calculateGradeForCategory(
        questions: List<Question>,
        customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): GradesForCategory {
        // A custom question counts only when its possibleAnswerId is set and found in
        // customAnswers; otherwise it adds neither grade nor weight. The coefficient acts as a
        // percentage of the weight: weight 4 with coefficient 50 adds 2 to grade and 4 to
        // sumWeight.
        val customGrades = questions.filter { it.isCustom }
            .fold(AccumulatedGrade(0f, 0f)) { acc, question ->
                question.possibleAnswerId
                    ?.let { possibleAnswerId ->
                        customAnswers[possibleAnswerId]
                            ?.let { possibleAnswer ->
                                acc.copy(
                                    grade = acc.grade + ((question.getDispatchedWeight() * possibleAnswer.coefficient) / 100),
                                    sumWeight = acc.sumWeight + question.getDispatchedWeight()
                                )
                            } ?: acc
                    } ?: acc
            }

        // 5.0 is a full answer, 2.5 a partial one, 0.0 a negative one
        val notCustomGrades = questions.filterNot { it.isCustom }
            .fold(AccumulatedGrade(0f, 0f)) { acc, question ->
                when (question.answer) {
                    // Only these exact values count; any other answer, null included, leaves the
                    // question out of both sums. For example, weights 2 and 2 answered 5.0 and 2.5
                    // give grade 3 of weight 4, which is 75.
                    5.0 -> acc.copy(
                        grade = acc.grade + question.getDispatchedWeight(),
                        sumWeight = acc.sumWeight + question.getDispatchedWeight()
                    )
                    2.5 -> acc.copy(
                        grade = acc.grade + (question.getDispatchedWeight() / 2),
                        sumWeight = acc.sumWeight + question.getDispatchedWeight()
                    )
                    0.0 -> acc.copy(
                        sumWeight = acc.sumWeight + question.getDispatchedWeight()
                    )
                    else -> acc
                }
            }
        // A blocking question zeroes both grades but keeps the weights, so the category still
        // pulls down the checklist total.
        return GradesForCategory(customGrades, notCustomGrades)
            .run {
                questions
                    .find { isBlockingCategory(it, customAnswers) }
                    ?.run {
                        copy(
                            customGrade = customGrade.copy(grade = 0f),
                            notCustomGrade = notCustomGrade.copy(grade = 0f)
                        )
                    } ?: this
            }
    }
}
