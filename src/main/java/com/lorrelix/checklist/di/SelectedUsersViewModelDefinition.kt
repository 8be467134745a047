/*
 * Koin factory for SelectedUsersViewModel that combines one repository from the scope with a
 * TaskExecutors value supplied by the caller.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.task.selectedUsers.SelectedUsersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectedUsersViewModelDefinition : (Scope, ParametersHolder) -> SelectedUsersViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectedUsersViewModel {
        // taskExecutors is read from index 0, so requesting this view model without that parameter
        // fails when the view model is created.
        return SelectedUsersViewModel(
            repo = scope.get(),
            taskExecutors = parameters.elementAt(0, TaskExecutors::class),
        )
    }
}
