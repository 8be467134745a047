/*
 * Koin definition producing a SelectPriorityViewModel whose sole dependency, the task priority
 * DAO, comes from the scope; caller parameters are ignored.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.task.createTask.priority.SelectPriorityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectPriorityViewModelDefinition : Function2<Scope, ParametersHolder, SelectPriorityViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectPriorityViewModel {
        return SelectPriorityViewModel(taskPriorityDao = scope.get())
    }
}
