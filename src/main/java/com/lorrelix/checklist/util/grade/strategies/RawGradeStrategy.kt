/*
 * Adds up earned points without dividing by total weight, so the result is in weight points rather
 * than a ratio. In checklist mode any checklist-blocking question makes the result 0. Otherwise
 * the filtered questions are grouped by category, and every category's custom and non-custom
 * grades are summed. Outside checklist mode all filtered questions are scored as one category, and
 * a NaN or infinite result becomes 0.
 */
package com.lorrelix.checklist.util.grade.strategies

import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer

class RawGradeStrategy(
    private val isChecklist: Boolean
) : GradeCalculationStrategy() {

    override fun calculate(
        questions: List<Question>, customAnswers: Map<Long, QuestionPossibleCustomAnswer>
    ): Float {
        if (isChecklist) {
            // Runs on the unfiltered list, but isBlockingChecklist already requires the question
            // to be answered.
            if (questions.any { isBlockingChecklist(it, customAnswers) }) return 0.0f
            // sumWeight is ignored here; for example, categories earning 3.0 and 2.5 give 5.5.
            return filterAnsweredOrRequired(questions)
                .groupBy { it.categoryId }
                .map { (_, groupedQuestions) ->
                    calculateGradeForCategory(groupedQuestions, customAnswers)
                }.fold(0.0f) { sum, grade ->
                    sum + grade.customGrade.grade + grade.notCustomGrade.grade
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
            ).let { grade ->
                (grade.customGrade.grade + grade.notCustomGrade.grade)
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
    ): GradesForCategory {
        val customGrades = AccumulatedGrade(0.0f, 0.0f)
        val notCustomGrades = AccumulatedGrade(0.0f, 0.0f)

        // Custom questions earn weight times coefficient / 100, so weight 4 with coefficient 50
        // earns 2 while sumWeight grows by 4. A question with no chosen answer, or whose answer
        // has no entry in customAnswers, is skipped entirely.
        return GradesForCategory(
            questions.filter { isCustom(it) }
                .fold(customGrades) { grades, question ->
                    question.possibleAnswerId?.let { possibleAnswerId ->
                        customAnswers[possibleAnswerId]
                    }?.let { coefficient ->
                        val weight =
                            getDispatchedWeight(question) * coefficient.coefficient / 100
                        grades.copy(
                            grade = grades.grade + weight,
                            sumWeight = grades.sumWeight + getDispatchedWeight(question)
                        )
                    } ?: grades
                },
            questions.filter { !isCustom(it) }
                .fold(notCustomGrades) { grades, question ->
                    when (question.answer) {
                        // Non-custom answers of 5.0 earn the full weight and 2.5 earns half. 0.0
                        // earns nothing but still adds its weight. Any other value, null included,
                        // changes neither total.
                        5.0 -> {
                            grades.copy(
                                grade = grades.grade + getDispatchedWeight(question),
                                sumWeight = grades.sumWeight + getDispatchedWeight(question)
                            )
                        }

                        2.5 -> {
                            grades.copy(
                                grade = grades.grade + (getDispatchedWeight(question) / 2),
                                sumWeight = grades.sumWeight + getDispatchedWeight(question)
                            )
                        }

                        0.0 -> {
                            grades.copy(
                                sumWeight = grades.sumWeight + getDispatchedWeight(question)
                            )
                        }

                        else -> {
                            grades
                        }
                    }
                }
        ).let { grades ->
                if (questions.any { isBlockingCategory(it, customAnswers) }) {
                    // One category-blocking question zeroes both grades of its own category only;
                    // sumWeight is kept, and other categories still count.
                    grades.copy(
                        customGrade = grades.customGrade.copy(grade = 0.0f),
                        notCustomGrade = grades.notCustomGrade.copy(grade = 0.0f)
                    )
                } else {
                    grades
                }
            }
    }
}
