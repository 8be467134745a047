/*
 * Computes a weighted average: earned points divided by total weight, with custom points
 * multiplied by MAX_WEIGHT. In checklist mode a checklist-blocking question gives 0. Otherwise
 * category totals are summed into one ratio, rather than averaging each category's ratio. Outside
 * checklist mode all filtered questions form one category. A zero total weight gives NaN, which
 * becomes 0.
 */
package com.lorrelix.checklist.util.grade.strategies

import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer

class SimpleGradeStrategy(
    private val isChecklist: Boolean
) : GradeCalculationStrategy() {

    override fun calculate(
        questions: List<Question>, customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): Float {
        if (isChecklist) {
            if (questions.any { isBlockingChecklist(it, customAnswers) }) return 0.0f
            // For example, non-custom 8 points over weight 2 plus custom 0.5 over weight 1 gives
            // (8 + 0.5 * 5) / (2 + 1) = 3.5.
            return filterAnsweredOrRequired(questions)
                .groupBy { it.categoryId }
                .map { (_, groupedQuestions) ->
                    calculateGradeForCategory(groupedQuestions, customAnswers)
                }.fold(AccumulatedGrade(0.0f, 0.0f)) { prev, next ->
                AccumulatedGrade(
                    grade = prev.grade + (next.notCustomGrade.grade + next.customGrade.grade * MAX_WEIGHT),
                    sumWeight = prev.sumWeight + (next.notCustomGrade.sumWeight + next.customGrade.sumWeight)
                )
            }.let { grades ->
                (grades.grade / grades.sumWeight)
            }.let { resultGrade ->
                if (resultGrade.isNaN() || resultGrade.isInfinite()) {
                    0f
                } else {
                    resultGrade
                }
            }
        } else {
            return calculateGradeForCategory(
                filterAnsweredOrRequired(questions),
                customAnswers
            ).let { grades ->
                (grades.notCustomGrade.grade + grades.customGrade.grade * MAX_WEIGHT) /
                        (grades.notCustomGrade.sumWeight + grades.customGrade.sumWeight)
            }.let { resultGrade ->
                if (resultGrade.isNaN() || resultGrade.isInfinite()) {
                    0f
                } else {
                    resultGrade
                }
            }
        }
    }

    override fun calculateGradeForCategory(
        questions: List<Question>, customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): GradesForCategory =
        GradesForCategory(
            notCustomGrade = questions.filter { !isCustom(it) }.fold(
                AccumulatedGrade(0.0f, 0.0f)
            ) { grades, question ->
                val weight = if (question.answer == 100.0) {
                    // An answer of 100.0 earns nothing, yet its weight is still added to sumWeight
                    // below, which lowers the average.
                    0.0f
                } else {
                    // Points are weight times the numeric answer, so weight 2 with answer 4.0
                    // earns 8.
                    getDispatchedWeight(question) * question.answer!!.toFloat()
                }
                grades.copy(
                    grade = grades.grade + weight,
                    sumWeight = grades.sumWeight + getDispatchedWeight(question)
                )
            },
            customGrade = questions.filter {
                // Custom points are coefficient times weight / 100: coefficient 60 and weight 1
                // earn 0.6, which becomes 3.0 after scaling by MAX_WEIGHT. A question with no
                // chosen answer or no matching entry adds neither points nor weight.
                isCustom(it)
            }.fold(AccumulatedGrade(0.0f, 0.0f)) { grades, question ->
                question.possibleAnswerId?.let { possibleAnswerId ->
                    customAnswers[possibleAnswerId]
                }?.let { coefficient ->
                    grades.copy(
                        grade = grades.grade +
                                coefficient.coefficient * getDispatchedWeight(question) / 100,
                        sumWeight = grades.sumWeight + getDispatchedWeight(question)
                    )
                } ?: grades
            }
        ).let { grades ->
            if (questions.any {
                    isBlockingCategory(it, customAnswers)
                }) {
                // A blocked category keeps its sumWeight, so in checklist mode it still pulls down
                // the overall average instead of dropping out.
                grades.copy(
                    customGrade = grades.customGrade.copy(grade = 0.0f),
                    notCustomGrade = grades.notCustomGrade.copy(grade = 0.0f)
                )
            } else {
                grades
            }
        }
}
