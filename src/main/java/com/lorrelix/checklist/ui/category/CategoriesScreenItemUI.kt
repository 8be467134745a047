/*
 * Models the two kinds of row the categories screen shows, a category with its counts and grade or
 * a catalog attribute, as a sealed interface.
 */
package com.lorrelix.checklist.ui.category

import com.lorrelix.checklist.core.model.InspectionCategoryQuestion

sealed interface CategoriesScreenItemUI {

    /**
     * Nothing here derives the counts from questions, so whoever builds a Category must fill them
     * consistently.
     */
    data class Category(
        val id: Long,
        val name: String,
        val answeredQuestions: Int,
        val allQuestions: Int,
        val questionsToFix: Int,
        val positiveAnsweredQuestions: Int,
        val nonActualAnsweredQuestions: Int,
        val categoryGrade: String,
        val isNecessaryQuestionsExists: Boolean,
        val gradeProcessor: String,
        val requiredQuestionsCount: Int,
        val colorGrade: Int,
        val questions: List<InspectionCategoryQuestion>,
        val notActualEnabled: Boolean,
        val isNaAllowed: Boolean
    ): CategoriesScreenItemUI

    /**
     * A null selectedValue means no value is chosen yet, and orderNum is only stored here, not
     * used for sorting.
     */
    data class CatalogAttribute(
        val catalogName: String,
        val selectedValue: String?,
        val isNecessary: Boolean,
        val schemaId: Long,
        val orderNum: Long
    ): CategoriesScreenItemUI
}
