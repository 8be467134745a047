/*
 * Creates an ExtendedFiltersViewModel from the caller's parent task id and ExtendedFilterValue,
 * plus a task repository and filter interactor resolved from the Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFilterValue
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFiltersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ExtendedFiltersViewModelDefinition : Function2<Scope, ParametersHolder, ExtendedFiltersViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ExtendedFiltersViewModel {
        // Index 0 must hold a Long and index 1 an ExtendedFilterValue; elementAt fails on a
        // missing or mistyped entry.
        val taskId : Long = holder.elementAt(0, Long::class)
        val filterValue : ExtendedFilterValue = holder.elementAt(1, ExtendedFilterValue::class)
        return ExtendedFiltersViewModel(
            parentTaskId = taskId,
            extendedFilterValue = filterValue,
            taskRepository = scope.get(),
            filterInteractor = scope.get()
        )
    }
}
