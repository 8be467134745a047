/*
 * Describes one answer option by its id, string value and integer grade.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class PossibleAnswer(
    val id: String,
    val value: String,
    val grade: Int
)
