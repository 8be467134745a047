/*
 * Supplies a CanbanTaskFragment.SharedViewModel that has no dependencies, so neither the scope nor
 * the parameters are read.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CanbanTaskSharedViewModelDefinition : Function2<Scope, ParametersHolder, CanbanTaskFragment.SharedViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CanbanTaskFragment.SharedViewModel {
        // Each call builds a new instance.
        return CanbanTaskFragment.SharedViewModel()
    }
}
