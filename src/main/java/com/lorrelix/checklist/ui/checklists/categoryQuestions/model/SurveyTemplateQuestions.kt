/*
 * Immutable record of one template: id, name, instance counts and a visibility flag.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.model

data class SurveyTemplateQuestions(
    val name: String,
    val finishedInstanceCount: Int,
    val templateId: String,
    val minInstanceCount: Int?,
    val isVisibilityMessage: Boolean
)
