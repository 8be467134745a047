package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.delegation.ui.TaskDelegationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The caller must pass parameters in this order: task id, response id, then the withManyExecutors flag.
 */
internal object TaskDelegationViewModelDefinition : Function2<Scope, ParametersHolder, TaskDelegationViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = TaskDelegationViewModel(
        taskId = holder.component1(),
        responseId = holder.component2(),
        withManyExecutors = holder.component3(),
        interactor = scope.get(),
        localizationManager = scope.get()
    )
}
