/*
 * Creates a MindMachineWidgetViewModel for Koin by combining one caller value with the application
 * and two dependencies looked up from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.mindMachine.MindMachineWidgetViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MindMachineWidgetViewModelDefinition :
        Function2<Scope, ParametersHolder, MindMachineWidgetViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MindMachineWidgetViewModel {
        // sharedViewModel is read by position as the caller's first parameter, so callers must
        // pass it first.
        return MindMachineWidgetViewModel(
                sharedViewModel = params.component1(),
                context = scope.androidApplication(),
                mindMachineRepo = scope.get(),
                locationManager = scope.get()
        )
    }
}
