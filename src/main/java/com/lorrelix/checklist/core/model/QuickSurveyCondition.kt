/*
 * Describes a quick-survey jump from one question to another, triggered by a chosen answer value,
 * and flattens network conditions into such rows.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.net.model.quickSurvey.Condition

data class QuickSurveyCondition(
    val id: Long = 0,
    val questionId: String,
    val toQuestionId: String,
    val number: Int,
    val possibleAnswerId: String,
    val value: String
) {
    object Mapper {
        /**
         * Each Condition gives one row per non-null entry of its hasAnswerValues, all tagged with
         * the given questionId; for example, conditions holding two and one values yield three
         * rows.
         */
        fun fromList(model: List<Condition>, questionId: String): List<QuickSurveyCondition> {
            return model.map { condition ->
                condition.hasAnswerValues.map { hasAnswerValue ->
                    hasAnswerValue?.let {
                        // id is not passed here, so every mapped row keeps the default 0.
                        QuickSurveyCondition(
                            questionId = questionId,
                            toQuestionId = condition.questionId,
                            number = condition.number,
                            possibleAnswerId = hasAnswerValue.id,
                            value = hasAnswerValue.value,
                        )
                    }
                }
            }.flatten().filterNotNull()
        }
    }
}
