/*
 * Supplies a SurveyTemplatesInteractor under the SurveyTemplatesContract.Interactor type and wires
 * in the ISurveyRepository from the Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.ui.survey.templates.SurveyTemplatesContract
import com.lorrelix.checklist.ui.survey.templates.SurveyTemplatesInteractor
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both the Lambda type argument and the Function2 result are the nested Interactor interface, so
 * this object's declared result is that interface, not SurveyTemplatesInteractor.
 */
internal object SurveyTemplatesInteractorDefinition : Lambda<SurveyTemplatesContract.Interactor>(2), Function2<Scope, ParametersHolder, SurveyTemplatesContract.Interactor> {
    override fun invoke(scope: Scope, params: ParametersHolder): SurveyTemplatesContract.Interactor =
        SurveyTemplatesInteractor(
            repository = scope.get<ISurveyRepository>(),
        )
}
