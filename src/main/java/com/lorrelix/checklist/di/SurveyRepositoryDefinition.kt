/*
 * Assembles a SurveyRepository for Koin behind the ISurveyRepository interface, pulling all six
 * collaborators from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.repository.surveyRepository.SurveyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveyRepositoryDefinition : Function2<Scope, ParametersHolder, ISurveyRepository> {

    /**
     * Each scope.get() resolves by the constructor parameter's type, so a missing binding for any
     * of them fails the whole creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ISurveyRepository =
        SurveyRepository(
            api = scope.get(),
            taskDb = scope.get(),
            db = scope.get(),
            executableTaskDao = scope.get(),
            surveyFileManager = scope.get(),
            appSettings = scope.get()
        )
}
