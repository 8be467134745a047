/*
 * Koin factory for the quick-survey creation view model: the template type is the first caller
 * parameter, while both repositories and the DAO come from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.quickSurvey.create.CreateQuickSurveyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateQuickSurveyViewModelDefinition : Function2<Scope, ParametersHolder, CreateQuickSurveyViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = CreateQuickSurveyViewModel(
        templateType = holder.component1(),
        quickSurveyRepo = scope.get(),
        tempQuickSurveyRepo = scope.get(),
        applicationsDao = scope.get()
    )
}
