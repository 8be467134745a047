/*
 * Creates a HierarchyViewModel from one repository resolved from the scope and three positional
 * injection parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.task.hierarchy.HierarchyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HierarchyViewModelDefinition : (Scope, ParametersHolder) -> HierarchyViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HierarchyViewModel {
        // Callers must pass executors, user ids and business direction ids in that order. Both
        // lists are checked only as List, so their element types go unchecked.
        return HierarchyViewModel(
            orgstructRepo = scope.get(),
            taskExecutors = parameters.elementAt(0, TaskExecutors::class),
            userIds = parameters.elementAt(1, List::class),
            businessDirectionIds = parameters.elementAt(2, List::class),
        )
    }
}
