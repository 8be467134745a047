/*
 * Koin definition that creates a ReprimandSettingsViewModel from the task and system property
 * repositories resolved from the scope, reading no caller parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.reprimands.settings.ReprimandSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReprimandSettingsViewModelDefinition : Function2<Scope, ParametersHolder, ReprimandSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReprimandSettingsViewModel(
        taskRepo = scope.get(),
        systemPropertyRepo = scope.get()
    )
}
