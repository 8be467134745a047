package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.ui.survey.catalog.CatalogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogViewModelDefinition: Function2<Scope, ParametersHolder, CatalogViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): CatalogViewModel {
        // Callers must pass page size, question id and the quick-survey flag in exactly this
        // order, because they are read by position.
        return CatalogViewModel(
            pageSize = holder.component1(),
            questionId = holder.component2(),
            isQuickSurvey = holder.component3(),
            catalogRepository = scope.get<CatalogRepository>(),
            tempQuickSurveyRepo = scope.get()
        )
    }
}
