package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.executors.ExecutorListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameter order matters: taskId first, then responseId, both read by position from the caller.
 */
internal object ExecutorListViewModelDefinition : Function2<Scope, ParametersHolder, ExecutorListViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = ExecutorListViewModel(
        taskId = holder.component1(),
        responseId = holder.component2(),
        executorsTaskDao = scope.get(),
        orgstructRepo = scope.get()
    )
}
