/*
 * Creates a QuickSurveyFilterInteractor backed by the AppSettings instance resolved from the Koin
 * scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterInteractor
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QuickSurveyFilterInteractorDefinition : Lambda<QuickSurveyFilterInteractor>(2), Function2<Scope, ParametersHolder, QuickSurveyFilterInteractor> {
    /**
     * AppSettings is also injected into SettingsValidatorImpl, so both read whatever instance Koin
     * returns for that type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): QuickSurveyFilterInteractor =
        QuickSurveyFilterInteractor(
            appSettings = scope.get<AppSettings>(),
        )
}
