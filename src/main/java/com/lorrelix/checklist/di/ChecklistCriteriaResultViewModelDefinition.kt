/*
 * Koin factory for the criteria-result view model; the repository and all four DAOs are resolved
 * from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklist.criteriaResult.ChecklistCriteriaResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChecklistCriteriaResultViewModelDefinition : Function2<Scope, ParametersHolder, ChecklistCriteriaResultViewModel> {
    /**
     * checklistId is read by position, so it must be the first value passed to parametersOf.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = ChecklistCriteriaResultViewModel(
        checklistId = holder.component1(),
        criteriaRepository = scope.get(),
        questionDao = scope.get(),
        checklistsDao = scope.get(),
        templateDao = scope.get(),
        customAnswersDao = scope.get()
    )
}
