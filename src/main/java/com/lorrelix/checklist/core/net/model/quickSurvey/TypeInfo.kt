/*
 * Holds a question's type name and answer limits, and maps the name to a SurveyQuestionType.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

import com.lorrelix.checklist.core.net.SurveyQuestionType

data class TypeInfo(
    val typeName: String,
    val multiple: Boolean = false,
    val schemaId: Long?,
    val minCountAnswer: Int?,
    val maxCountAnswer: Int?,
    val possibleAnswers: List<PossibleAnswer>
) {
    /**
     * Recomputed on each read; valueOf needs an exact, case-sensitive match, and any other name
     * falls back to TEXT instead of throwing.
     */
    val type: SurveyQuestionType
        get() = try {
            SurveyQuestionType.valueOf(typeName)
        } catch (e: IllegalArgumentException) {
            SurveyQuestionType.TEXT
        } catch (e: NullPointerException) {
            SurveyQuestionType.TEXT
        }
}
