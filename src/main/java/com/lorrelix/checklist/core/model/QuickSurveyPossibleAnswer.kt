/*
 * Holds one possible answer to a survey question; its Mapper copies a network answer's id, value
 * and grade and adds the given questionId.
 */
package com.lorrelix.checklist.core.model

import com.lorrelix.checklist.core.net.model.quickSurvey.PossibleAnswer

data class QuickSurveyPossibleAnswer(
    val id: String,
    val value: String,
    val grade: Int?,
    val questionId: String
) {
    object Mapper {
        fun from(model: PossibleAnswer, questionId: String) =
            QuickSurveyPossibleAnswer(model.id, model.value, model.grade, questionId)
    }
}
