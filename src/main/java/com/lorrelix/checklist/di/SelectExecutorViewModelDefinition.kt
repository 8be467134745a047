/*
 * Koin factory for SelectExecutorViewModel. Two repositories come from the scope, and the current
 * TaskExecutors comes from the caller.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.task.selectExecutor.SelectExecutorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectExecutorViewModelDefinition : (Scope, ParametersHolder) -> SelectExecutorViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectExecutorViewModel {
        // The TaskExecutors value must be the first injection parameter. Both repositories are
        // resolved by type.
        return SelectExecutorViewModel(
            repo = scope.get(),
            orgstructRepo = scope.get(),
            executors = parameters.elementAt(0, TaskExecutors::class),
        )
    }
}
