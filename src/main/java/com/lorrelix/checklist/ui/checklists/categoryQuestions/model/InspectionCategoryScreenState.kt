/*
 * Models the category question screen as either a Loading placeholder or a full ScreenState
 * snapshot holding counts, the question list and nullable focus, scroll and next-category values.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.model

interface InspectionCategoryScreenState {

    object Loading : InspectionCategoryScreenState

    data class ScreenState(
        val categoryName: String,
        val answeredQuestionsNumber: Int,
        val categoryQuestionsNumber: Int,
        val questions: List<InspectionQuestionUI>,
        val focusOnQuestionPosition: Int?,
        val nextCategoryId: Long?,
        val checklistValidationPopupEnabled: Boolean,
        val scrollPositionToUnsolvedQuestion: Int?,
        val naModeForProcess: Boolean
    ) : InspectionCategoryScreenState
}
