package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.executors.ExecutorListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameter order matters: objectId first, then taskId, both read by position from the caller.
 */
internal object ExecutorListViewModelDefinition : Function2<Scope, ParametersHolder, ExecutorListViewModel> {
    override fun invoke(
        _this: Scope,
        holder: ParametersHolder
    ) = ExecutorListViewModel(
        objectId = holder.component1(),
        taskId = holder.component2(),
        executorsDao = _this.get(),
        orgstructRepo = _this.get()
    )
}
