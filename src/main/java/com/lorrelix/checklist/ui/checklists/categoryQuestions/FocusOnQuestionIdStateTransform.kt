package com.lorrelix.checklist.ui.checklists.categoryQuestions

import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryScreenState

/**
 * Sets [InspectionCategoryScreenState.ScreenState.focusOnQuestionPosition] to the index of the question
 * with the given [questionId], or to null when there is no such question
 */
internal object FocusOnQuestionIdStateTransform {

    suspend operator fun invoke(
        state: InspectionCategoryScreenState,
        questionId: Long?,
    ): InspectionCategoryScreenState {
        // Only the loaded screen state holds questions, so any other state is returned unchanged.
        if (state !is InspectionCategoryScreenState.ScreenState) {
            return state
        }

        val index = state.questions.indexOfFirst { it.id == questionId }

        // indexOfFirst gives -1 when no question matches; that becomes null so no invalid index is
        // focused.
        return state.copy(focusOnQuestionPosition = index.takeUnless { it == -1 })
    }
}
