/*
 * Bundles answered questions with grading flags, an optional form instance id and catalog info
 * keyed by Long.
 */
package com.lorrelix.checklist.core.model

data class QuestionsWithGrades(
    val questions: List<SurveyQuestion.WithAnswers>,
    val withGrades: Boolean,
    val showGrades: Boolean,
    val formInstanceId: String?,
    val catalogValues: Map<Long, CatalogInfo>?,
    val detMirDTOId: String? = null
)
