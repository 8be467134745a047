/*
 * Supplies Koin with an InspectionCategoryQuestionsInteractor whose single repo dependency is
 * looked up from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklists.categoryQuestions.interactor.InspectionCategoryQuestionsInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InspectionCategoryQuestionsInteractorDefinition : Function2<Scope, ParametersHolder, InspectionCategoryQuestionsInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionCategoryQuestionsInteractor {
        // repo is matched by its declared parameter type, so creation throws if that type has no
        // definition.
        return InspectionCategoryQuestionsInteractor(
            repo = scope.get()
        )
    }
}
