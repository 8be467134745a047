/*
 * Immutable record tying a name and question flag to category, checklist and question ids.
 */
package com.lorrelix.checklist.ui.category.questionPrevCheck

data class QuestionCategoryName(
    val name: String?,
    val isQuestions: Boolean,
    val categoryId: Long,
    val checklistId: Long,
    val questionId: Long
)
