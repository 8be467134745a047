/*
 * Koin definition that wires a QuickSurveysPageViewModel from scope-resolved repositories and a
 * view model the caller hands in.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.quickSurvey.page.QuickSurveysPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuickSurveysPageViewModelDefinition : Function2<Scope, ParametersHolder, QuickSurveysPageViewModel> {
    /**
     * The only caller parameter, at position one, is the shared view model; the other three
     * arguments come from the scope by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuickSurveysPageViewModel =
        QuickSurveysPageViewModel(
            quickSurveyRepo = scope.get(),
            filterInteractor = scope.get(),
            tempQuickSurveyRepo = scope.get(),
            sharedViewModel = parameters.component1()
        )
}
