/*
 * Scores questions as a weighted mean of their answers. calculateGradeForCategory adds
 * weight*answer to grade and weight*MAX_WEIGHT to sumWeight, so MAX_WEIGHT*grade/sumWeight works
 * out to sum(weight*answer)/sum(weight). For a checklist, each category's ratio counts equally in
 * the average, whatever its weight. A blocking checklist question forces 0, and a blocking
 * category question zeroes that category's grade.
 */
package com.lorrelix.checklist.util.grade.strategies

import com.lorrelix.checklist.core.model.Question
import com.lorrelix.checklist.core.model.QuestionPossibleCustomAnswer

internal class WeightedGradeStrategy(private val isChecklist: Boolean) : GradeCalculationStrategy() {
	override fun calculate(
		questions: List<Question>,
		customAnswers: Map<Long, QuestionPossibleCustomAnswer>
	): Float {
		if (isChecklist) {
			val isChecklistBlocked = questions.any { isBlockingChecklist(it, customAnswers) }
			if (isChecklistBlocked) return 0f

			// Categories are averaged without weighting: ratios 0.2 and 0.6 give MAX_WEIGHT*0.4. A
			// NaN from a category with no weight spreads through the sum, and an empty category
			// list gives 0/0; the guard then returns 0 in both cases.
			return filterAnsweredOrRequired(questions)
					.groupBy { it.categoryId }
					.map { calculateGradeForCategory(it.value, customAnswers) }
					.let { gradesForCategories ->
						gradesForCategories
							.map {
								(it.notCustomGrade.grade + it.customGrade.grade) / (it.notCustomGrade.sumWeight + it.customGrade.sumWeight)
							}
							.let { MAX_WEIGHT * (it.sum() / it.size) }
					}
					.let { value -> if (value.isNaN() || value.isInfinite()) 0f else value }
		}
		return filterAnsweredOrRequired(questions)
			.let { calculateGradeForCategory(it, customAnswers) }
			.let { MAX_WEIGHT * (it.notCustomGrade.grade + it.customGrade.grade) / (it.notCustomGrade.sumWeight + it.customGrade.sumWeight) }
			.let { value -> if (value.isNaN() || value.isInfinite()) 0f else value }
	}

	override fun calculateGradeForCategory(
		questions: List<Question>,
		customAnswers: Map<Long, QuestionPossibleCustomAnswer>
	): GradesForCategory {
		// An answer of 100.0 adds no grade but still counts towards the weight
		val normalGrades = questions.filterNot { it.isCustom }
			.fold(AccumulatedGrade(0f, 0f)) { acc, question ->
				val completeGrade = if (question.answer == 100.0) {
					0f
				} else {
					// The answer must be non-null here, since !! throws otherwise. For example,
					// weight 2 with answer 3 adds 6 to grade and 2*MAX_WEIGHT to sumWeight.
					question.getDispatchedWeight() * question.answer!!.toFloat()
				}
				acc.copy(
					grade = acc.grade + completeGrade,
					sumWeight = acc.sumWeight + (question.getDispatchedWeight() * MAX_WEIGHT)
				)
			}
		// A custom question with no answer found in customAnswers is skipped. The coefficient
		// multiplies the weight directly, with no division by 100.
		val customGrades = questions.filter { it.isCustom }
			.fold(AccumulatedGrade(0f, 0f)) { acc, question ->
				question.possibleAnswerId
					?.let { possibleAnswerId ->
						customAnswers[possibleAnswerId]
							?.let { possibleAnswer ->
								acc.copy(
									grade = acc.grade + (possibleAnswer.coefficient * question.getDispatchedWeight()),
									sumWeight = acc.sumWeight + (question.getDispatchedWeight() * MAX_WEIGHT)
								)
							} ?: acc
					} ?: acc
			}
		// A blocking question zeroes both grades but leaves the weights in place.
		return GradesForCategory(customGrades, normalGrades)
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
