/*
 * Builds a SurveyTemplatesViewModel that depends only on an interactor resolved from the scope,
 * and ignores any caller parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.survey.templates.SurveyTemplatesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveyTemplatesViewModelDefinition : Function2<Scope, ParametersHolder, SurveyTemplatesViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SurveyTemplatesViewModel {
        // The interactor type is taken from the constructor parameter.
        return SurveyTemplatesViewModel(
            interactor = scope.get()
        )
    }
}
