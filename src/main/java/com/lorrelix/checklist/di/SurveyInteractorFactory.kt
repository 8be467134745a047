/*
 * Binds SurveyContract.Interactor to a SurveyInteractor built from an ISurveyRepository and a
 * SurveySavingProgressHelper, both resolved from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.sync.synccontrollers.tasks.SurveySavingProgressHelper
import com.lorrelix.checklist.ui.survey.SurveyContract
import com.lorrelix.checklist.ui.survey.SurveyInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result is the contract interface, so anything resolved through this definition is
 * seen as SurveyContract.Interactor and not as the concrete SurveyInteractor.
 */
internal object SurveyInteractorFactory : Function2<Scope, ParametersHolder, SurveyContract.Interactor> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): SurveyContract.Interactor {
        return SurveyInteractor(
            scope.get<ISurveyRepository>(),
            scope.get<SurveySavingProgressHelper>()
        )
    }
}
