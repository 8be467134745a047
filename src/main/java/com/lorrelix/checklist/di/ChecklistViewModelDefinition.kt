package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklist.ChecklistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * checklistId must be the first value passed to parametersOf; the three interactors come from the
 * scope.
 */
internal object ChecklistViewModelDefinition : Function2<Scope, ParametersHolder, ChecklistViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = ChecklistViewModel(
        checklistId = holder.component1(),
        locationInteractor = scope.get(),
        checklistCategoriesInteractor = scope.get(),
        interactor = scope.get()
    )
}
