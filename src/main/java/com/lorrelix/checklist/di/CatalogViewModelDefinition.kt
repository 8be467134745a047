package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.ui.survey.catalog.CatalogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogViewModelDefinition: Function2<Scope, ParametersHolder, CatalogViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): CatalogViewModel {
        // Callers must pass checklist id, chat id and the all-checklists flag in exactly this
        // order, because they are read by position.
        return CatalogViewModel(
            checklistId = holder.component1(),
            chatId = holder.component2(),
            isCheckListInAllChecklists = holder.component3(),
            catalogRepo = scope.get<CatalogRepository>(),
            tempQuickSurveyRepo = scope.get()
        )
    }
}
