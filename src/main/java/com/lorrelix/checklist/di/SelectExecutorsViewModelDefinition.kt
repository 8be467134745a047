/*
 * Koin definition for SelectExecutorsViewModel that mixes one caller value with two scope lookups.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.quickSurvey.filter.executors.SelectExecutorsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectExecutorsViewModelDefinition: Function2<Scope, ParametersHolder, SelectExecutorsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectExecutorsViewModel {
        // The caller's first parameter fills the first slot, and the other two are resolved by
        // their constructor parameter types.
        return SelectExecutorsViewModel(
            params.component1(),
            scope.get(),
            scope.get()
        )
    }
}
