/*
 * Pairs a question id with a text answer; id defaults to 0.
 */
package com.lorrelix.checklist.core.model

data class TempQuickSurveyAnswer(
    val id: Long = 0,
    val questionId: Long,
    val value: String
)
