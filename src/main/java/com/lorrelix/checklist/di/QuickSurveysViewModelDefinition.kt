/*
 * Creates a QuickSurveysViewModel from the quick survey repository, the temporary quick survey
 * repository and the filter interactor, all taken from the Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.ui.quickSurvey.canban.QuickSurveysViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object QuickSurveysViewModelDefinition : Function2<Scope, ParametersHolder, QuickSurveysViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuickSurveysViewModel {
        // Passed by position, so the two repositories must stay in the constructor's order.
        return QuickSurveysViewModel(
            scope.get<QuickSurveyRepo>(),
            scope.get<TempQuickSurveyRepo>(),
            scope.get<QuickSurveyFilterInteractor>(),
        )
    }
}
