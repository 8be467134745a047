/*
 * Serves as a Koin definition for AppSettings that hands back AppSettings.getInstance() and takes
 * nothing from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.AppSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppSettingsDefinition : Function2<Scope, ParametersHolder, AppSettings> {
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): AppSettings {
        return AppSettings.getInstance()
    }

}
