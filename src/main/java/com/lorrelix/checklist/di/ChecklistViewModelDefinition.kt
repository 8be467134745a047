package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklist.ChecklistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * formId must be the first value passed to parametersOf; the three interactors come from the
 * scope.
 */
internal object ChecklistViewModelDefinition : Function2<Scope, ParametersHolder, ChecklistViewModel> {
    override fun invoke(
        _this: Scope,
        holder: ParametersHolder
    ) = ChecklistViewModel(
        formId = holder.component1(),
        confirmLocationInteractor = _this.get(),
        checklistCategoriesInteractor = _this.get(),
        questionsInteractor = _this.get()
    )
}
