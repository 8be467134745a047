/*
 * Models the categories screen's state as a sealed type: either Loading, or a ScreenState holding
 * the loaded values.
 */
package com.lorrelix.checklist.ui.category

import com.lorrelix.checklist.core.mvi.model.StateMVI

sealed interface CategoriesState : StateMVI {
    data class ScreenState(
        val sapAndLocality: String,
        val templateName: String,
        val comment: String?,
        val checklistGrade: Float,
        val data: List<CategoriesScreenItemUI>,
        val isFinishButtonActive: Boolean,
        val gradeProcessor: String
    ) : CategoriesState

    /**
     * A singleton with no fields, so every Loading value is the same instance and compares equal.
     */
    object Loading : CategoriesState
}
