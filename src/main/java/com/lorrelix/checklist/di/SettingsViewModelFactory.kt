/*
 * Builds the settings view model from two scope-resolved dependencies and ignores any caller
 * parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [SettingsViewModel].
 */
internal object SettingsViewModelFactory :
    Function2<Scope, ParametersHolder, SettingsViewModel> {

    /**
     * Each get() infers the type it requests from the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = SettingsViewModel(
        scope.get(),
        scope.get()
    )

}
