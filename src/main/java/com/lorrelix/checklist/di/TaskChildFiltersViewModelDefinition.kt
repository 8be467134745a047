/*
 * Builds TaskChildFiltersViewModel for Koin, resolving both dependencies from the calling scope
 * with get().
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFiltersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any parametersOf values the caller passes are ignored.
 */
val TaskChildFiltersViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> TaskChildFiltersViewModel = {
    TaskChildFiltersViewModel(
        filterInteractor = get(),
        orgstructRepo = get(),
    )
}
