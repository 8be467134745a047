/*
 * Builds TaskFilterViewModel for Koin, resolving its filter interactor from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Passed parameters are never read.
 */
val TaskFilterViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> TaskFilterViewModel = {
    TaskFilterViewModel(
        filterInteractor = get(),
    )
}
