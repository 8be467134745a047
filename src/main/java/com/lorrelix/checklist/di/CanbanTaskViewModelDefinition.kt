/*
 * Koin factory that builds a CanbanTaskViewModel from the Android context plus a
 * TaskFilterInteractor and TenantPropertyRepo resolved from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskViewModel
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterInteractor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CanbanTaskViewModelDefinition : Function2<Scope, ParametersHolder, CanbanTaskViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CanbanTaskViewModel {
        // Arguments are positional, so their order must match the view model's constructor, and
        // androidContext() throws if Koin was started without an Android context.
        return CanbanTaskViewModel(
            scope.androidContext(),
            scope.get<TaskFilterInteractor>(),
            scope.get<TenantPropertyRepo>()
        )
    }
}
