/*
 * A flow that collects the given upstream flow and sends each emitted screen state through
 * UnsolvedScrollCollector before the caller sees it.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions

import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryScreenState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the screen state flow through [UnsolvedScrollCollector]
 */
internal class UnsolvedScrollFlow(
    private val flow: Flow<InspectionCategoryScreenState>,
    private val viewModel: InspectionCategoryQuestionsViewModel,
) : Flow<InspectionCategoryScreenState> {

    /**
     * Each collect call builds a new wrapper and collects the upstream flow again.
     */
    override suspend fun collect(collector: FlowCollector<InspectionCategoryScreenState>) {
        flow.collect(
            UnsolvedScrollCollector(collector, viewModel)
        )
    }
}
