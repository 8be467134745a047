/*
 * Builds an OrtekaWebViewModel for Koin the same way as the mind machine web screen: the url comes
 * from the caller, and the context and repository come from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.mindMachine.webScreen.OrtekaWebViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrtekaWebViewModelDefinition: Function2<Scope, ParametersHolder, OrtekaWebViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrtekaWebViewModel {
        return OrtekaWebViewModel(
                url = params.component1(),
                context = scope.androidContext(),
                mindMachineRepo = scope.get()
        )
    }
}
