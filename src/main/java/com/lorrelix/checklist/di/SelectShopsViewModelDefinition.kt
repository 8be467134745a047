/*
 * Builds a SelectShopsViewModel for Koin entirely from scope dependencies, ignoring caller
 * parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.quickSurvey.filter.shops.SelectShopsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectShopsViewModelDefinition: Function2<Scope, ParametersHolder, SelectShopsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectShopsViewModel {
        // context uses a plain type lookup rather than the androidContext helper, so the scope
        // must bind that exact type.
        return SelectShopsViewModel(
            shopRepo = scope.get(),
            filterInteractor = scope.get(),
            locationManager = scope.get(),
            context = scope.get()
        )
    }
}
