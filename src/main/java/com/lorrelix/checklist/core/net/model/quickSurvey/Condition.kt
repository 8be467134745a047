/*
 * Pairs a question id and number with a list of answer-value entries.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class Condition(
    val hasAnswerValues: List<HasAnswerValue>,
    val number: Int,
    val questionId: String
)
