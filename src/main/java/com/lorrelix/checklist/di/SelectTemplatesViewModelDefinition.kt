/*
 * Creates a SelectTemplatesViewModel for Koin from two scope dependencies and ignores caller
 * parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.quickSurvey.filter.templates.SelectTemplatesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectTemplatesViewModelDefinition: Function2<Scope, ParametersHolder, SelectTemplatesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectTemplatesViewModel {
        // Each argument is resolved by the type of the constructor parameter it fills.
        return SelectTemplatesViewModel(
            scope.get(),
            scope.get()
        )
    }
}
