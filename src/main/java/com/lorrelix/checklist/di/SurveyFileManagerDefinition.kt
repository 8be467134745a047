/*
 * Produces a SurveyFileManager for Koin through its createInstance method, passing the Android
 * Context resolved from the scope as the only input.
 */
package com.lorrelix.checklist.di

import android.content.Context
import com.lorrelix.checklist.ui.survey.SurveyFileManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveyFileManagerDefinition : Function2<Scope, ParametersHolder, SurveyFileManager> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): SurveyFileManager {
        return SurveyFileManager.createInstance(scope.get<Context>())
    }
}
