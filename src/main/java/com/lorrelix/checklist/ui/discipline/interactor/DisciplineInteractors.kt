/*
 * Groups the discipline screen's two interactors so they can be passed as one dependency.
 */
package com.lorrelix.checklist.ui.discipline.interactor

data class DisciplineInteractors(
        val getIncidentPercent: GetIncidentPercentInteractor,
        val observeNotClosedTasksCount: ObserveNotClosedTasksCountInteractor
)
