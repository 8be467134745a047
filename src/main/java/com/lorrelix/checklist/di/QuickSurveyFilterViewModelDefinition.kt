/*
 * Koin factory for QuickSurveyFilterViewModel. It ignores the injection parameters and resolves
 * both constructor arguments from the scope, so callers pass nothing when requesting it.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuickSurveyFilterViewModelDefinition : (Scope, ParametersHolder) -> QuickSurveyFilterViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuickSurveyFilterViewModel {
        return QuickSurveyFilterViewModel(
            filterInteractor = scope.get(),
            quickSurveyRepo = scope.get(),
        )
    }
}
