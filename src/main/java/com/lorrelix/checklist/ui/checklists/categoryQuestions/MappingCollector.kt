/*
 * Turns each category info value into a screen state. For every emission it fetches supervisor
 * photos, the inspection observable and the checklist view mode, then hands the mapped state
 * downstream. Emissions are handled one at a time, so a slow photo request delays the next state.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions

import com.lorrelix.checklist.ui.checklists.categoryQuestions.mappers.InspectionCategoryMappers
import com.lorrelix.checklist.ui.checklists.categoryQuestions.model.InspectionCategoryScreenState
import com.lorrelix.checklist.ui.checklists.repository.model.InspectionCategoryInfo

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val collector: FlowCollector<InspectionCategoryScreenState>,
    private val model: InspectionCategoryQuestionsViewModel
) :
    FlowCollector<InspectionCategoryInfo> {

    override suspend fun emit(value: InspectionCategoryInfo) {

        // Any failure while loading the photos falls back to an empty list
        val supervisorPhotos = try {
            model.api.getSupervisorsPhotosForHistory(model.checklistId, true)
        } catch (e: Throwable) {
            listOf()
        }
        val observeInspection = model.applicationsDao._observeInspection()
        // If the checklist is not found, the mapper receives a null view mode.
        val screenState =
            InspectionCategoryMappers.mapInspectionCategoryToInspectionCategoryScreenState(
                value,
                supervisorPhotos,
                observeInspection,
                model.checklistDao.getChecklistAsync(model.checklistId)?.viewMode,
                model.checklistId
            )
        collector.emit(screenState)
    }
}
