/*
 * Picks a grading strategy by matching the processor name and returns its grade rounded to two
 * decimals, or 0 when no strategy matches. The second overload drops null answers and passes its
 * flag on as isChecklist. Each call builds a new strategy, so no state carries over between calls.
 */
package com.lorrelix.checklist.util.grade

import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer
import com.lorrelix.checklist.util.grade.strategies.GradeCalculationStrategy
import com.lorrelix.checklist.util.grade.strategies.RawGradeStrategy
import com.lorrelix.checklist.util.grade.strategies.SimpleGradeStrategy
import com.lorrelix.checklist.util.grade.strategies.SumGradeStrategy
import com.lorrelix.checklist.util.grade.strategies.WeightedGradeStrategy
import kotlin.math.roundToInt

object InspectionGradeCalculationUtil {

    const val GRADE_PROCESSOR_RAW = "raw"
    const val GRADE_PROCESSOR_SUM = "sum"
    const val GRADE_PROCESSOR_SIMPLE = "simple"
    const val GRADE_PROCESSOR_WEIGHTED = "weighted"

    /**
     * Rounds to two decimals by scaling, for example 3.14159 * 100 = 314.159, which rounds to 314
     * and becomes 3.14. An unknown processor gives a null strategy, so the grade is 0.
     */
    fun calculateGrade(
        questions: List<Question>, customAnswers: Map<Long, QuestionPossibleCustomAnswer>,
        gradeProcessor: String, isChecklist: Boolean
    ): Float =
        (getGradeCalculationStrategy(gradeProcessor, isChecklist)?.calculate(
            questions,
            customAnswers
        ) ?: 0f).let { resultGrade ->
            ((resultGrade * 100).roundToInt() / 100f)
        }

    // The same grade for callers whose answers may hold null (no answer): those entries are left
    // out.
    @JvmName("calculateGradeForView")
    fun calculateGrade(
        questions: List<Question>, answers: Map<Long, QuestionPossibleCustomAnswer?>,
        gradeProcessor: String, isView: Boolean
    ): Float = calculateGrade(
        questions,
        buildMap { answers.forEach { (id, answer) -> if (answer != null) put(id, answer) } },
        gradeProcessor,
        isChecklist = isView
    )

    private fun getGradeCalculationStrategy(
        gradeProcessor: String,
        isChecklist: Boolean
    ): GradeCalculationStrategy? {
        // Matching ignores case and accepts a substring, and the first match wins in the order
        // raw, sum, simple, weighted. For example, "simple_sum" selects the sum strategy because
        // sum is checked before simple.
        return when {
            gradeProcessor.contains(GRADE_PROCESSOR_RAW, true) -> {
                RawGradeStrategy(isChecklist)
            }

            gradeProcessor.contains(GRADE_PROCESSOR_SUM, true) -> {
                SumGradeStrategy(isChecklist)
            }

            gradeProcessor.contains(GRADE_PROCESSOR_SIMPLE, true) -> {
                SimpleGradeStrategy(isChecklist)
            }

            gradeProcessor.contains(GRADE_PROCESSOR_WEIGHTED, true) -> {
                WeightedGradeStrategy(isChecklist)
            }

            else -> {
                null
            }
        }
    }
}
