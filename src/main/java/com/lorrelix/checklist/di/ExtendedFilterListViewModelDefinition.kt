/*
 * Creates an ExtendedFilterListViewModel with its filter interactor from the Koin scope; the
 * ParametersHolder is not read.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFilterListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ExtendedFilterListViewModelDefinition: Function2<Scope, ParametersHolder, ExtendedFilterListViewModel>{
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExtendedFilterListViewModel {
        // The type to fetch is inferred from the filterInteractor parameter.
        return ExtendedFilterListViewModel(filterInteractor = scope.get())
    }
}
