/*
 * Supplies SettingsValidatorImpl wherever a SystemTimeSettingsValidator is asked for, built from
 * the AppSettings resolved in the Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.settingsvalidation.SettingsValidatorImpl
import com.lorrelix.checklist.settingsvalidation.SystemTimeSettingsValidator
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SystemTimeSettingsValidatorDefinition : Lambda<SystemTimeSettingsValidator>(2), Function2<Scope, ParametersHolder, SystemTimeSettingsValidator> {
    /**
     * SettingsValidatorImpl must implement SystemTimeSettingsValidator for this return type to
     * hold, and through this definition callers see only that interface.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SystemTimeSettingsValidator =
        SettingsValidatorImpl(
            appSettings = scope.get<AppSettings>(),
        )
}
