/*
 * Wraps a downstream collector so that each screen state passing through can get a scroll target
 * for the next unsolved question before it is re-emitted. The target comes from the auto-scroll
 * setting, the last answered question index and getIndexToScrollOrNull.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions

import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryScreenState

import kotlinx.coroutines.flow.FlowCollector

/**
 * When auto scroll is enabled, sets the index of the next unsolved question to scroll to
 */
internal class UnsolvedScrollCollector<T>(
    private val collector: FlowCollector<InspectionCategoryScreenState>,
    private val viewModel: InspectionCategoryQuestionsViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a T value is not a screen state.
        var state = value as InspectionCategoryScreenState

        if (state is InspectionCategoryScreenState.ScreenState) {
            if (viewModel.appSetting.isAutoScrollEnabled) {
                // Null when no answered index is recorded, and that null is then written into the
                // copied state.
                val scrollToIndex = viewModel.currentAnsweredQuestionIndex
                    ?.let {
                        viewModel.getIndexToScrollOrNull(state.questions, it)
                    }

                state = state.copy(scrollPositionToUnsolvedQuestion = scrollToIndex)
            }
        }

        // Every value is forwarded; it is unchanged when it is not a ScreenState or when auto
        // scroll is off.
        collector.emit(state)
    }
}
