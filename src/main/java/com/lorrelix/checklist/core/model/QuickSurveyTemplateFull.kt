/*
 * Pairs one template with the full form of each of its questions.
 */
package com.lorrelix.checklist.core.model

data class QuickSurveyTemplateFull(
        val template: QuickSurveyTemplate,
        val questions: List<QuickSurveyQuestionFull>
)
