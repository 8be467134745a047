/*
 * Wraps a flow of category info as a flow of screen states by mapping each upstream value through
 * a collector that also reads from the view model.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions

import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryScreenState
import com.lorrelix.checklist.ui.checklists.repository.model.InspectionCategoryInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedInspectionCategoryFlow(private val flow: Flow<InspectionCategoryInfo>,private val model : InspectionCategoryQuestionsViewModel) :
    Flow<InspectionCategoryScreenState> {

    override suspend fun collect(collector: FlowCollector<InspectionCategoryScreenState>) {
        // Collection is cold, so upstream work starts only when this collect runs.
        flow.collect(MappingCollector(collector,model))
    }
}
