/*
 * Koin factory that constructs a FiltersSharedViewModel with no dependencies, ignoring both the
 * scope and any parameters from the caller.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.contact.filters.FiltersSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FiltersSharedViewModelDefinition : Function2<Scope, ParametersHolder, FiltersSharedViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FiltersSharedViewModel {
        return FiltersSharedViewModel()
    }
}
