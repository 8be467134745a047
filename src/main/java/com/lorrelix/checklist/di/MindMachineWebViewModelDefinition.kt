/*
 * Koin definition that creates a MindMachineWebViewModel from a caller-supplied url plus the
 * Android context and a repository taken from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.mindMachine.webScreen.MindMachineWebViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MindMachineWebViewModelDefinition: Function2<Scope, ParametersHolder, MindMachineWebViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MindMachineWebViewModel {
        // The url is read by position, so it must be the caller's first parameter.
        return MindMachineWebViewModel(
                url = params.component1(),
                context = scope.androidContext(),
                mindMachineRepo = scope.get()
        )
    }
}
