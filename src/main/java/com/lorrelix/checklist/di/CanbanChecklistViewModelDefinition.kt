/*
 * Creates a CanbanChecklistViewModel from the scope alone and ignores any parameters the caller
 * passes.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.canbanChecklist.CanbanChecklistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CanbanChecklistViewModelDefinition : Function2<Scope, ParametersHolder, CanbanChecklistViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CanbanChecklistViewModel {
        // scope.get() picks the repository by the constructor's declared parameter type.
        return CanbanChecklistViewModel(
            checklistRepo = scope.get()
        )
    }
}
