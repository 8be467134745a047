/*
 * Koin factory for CanbanTasksPageViewModel that mixes two caller-supplied parameters with a
 * TaskRepo, an AccountDao and the kind of interactor bundle built by
 * CanbanTasksPageInteractorsDefinition.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskViewModel
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageInteractors
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CanbanTasksPageViewModelDefinition : Function2<Scope, ParametersHolder, CanbanTasksPageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CanbanTasksPageViewModel {
        // The caller must pass the task type first and the parent CanbanTaskViewModel second,
        // because elementAt reads index 0 as TaskTypeE and index 1 as CanbanTaskViewModel and
        // throws on a missing or mistyped position.
        return CanbanTasksPageViewModel(
            params.elementAt<TaskTypeE>(0, TaskTypeE::class),
            params.elementAt<CanbanTaskViewModel>(1, CanbanTaskViewModel::class),
            scope.get<TaskRepo>(),
            scope.get<AccountDao>(),
            scope.get<CanbanTasksPageInteractors>()
        )
    }
}
