/*
 * Builds a DisciplineViewModel from two view models that the caller hands in, plus an interactors
 * object and a checklists DAO resolved from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.discipline.DisciplineViewModel
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DisciplineViewModelDefinition : Function2<Scope, ParametersHolder, DisciplineViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DisciplineViewModel {
        // The order matters: ShopDateSharedViewModel goes at index 0 and
        // CanbanTaskFragment.SharedViewModel at index 1.
        return DisciplineViewModel(
            sharedViewModel = parameters.elementAt(0, ShopDateSharedViewModel::class),
            canbanTaskSharedViewModel = parameters.elementAt(1, CanbanTaskFragment.SharedViewModel::class),
            interactors = scope.get(),
            checklistsDao = scope.get()
        )
    }
}
