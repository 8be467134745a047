/*
 * Wires ObserveCanbanPageTasksInteractor for Koin: five collaborators are resolved by type from
 * the scope, and the Android context comes from the one given when Koin was started.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.ObserveCanbanPageTasksInteractor

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObserveCanbanPageTasksInteractorDefinition : Function2<Scope, ParametersHolder, ObserveCanbanPageTasksInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveCanbanPageTasksInteractor {
        // androidContext() fails if Koin was started without an Android context.
        return ObserveCanbanPageTasksInteractor(
            systemPropertyRepo = scope.get(),
            accountRepo = scope.get(),
            context = scope.androidContext(),
            taskRepo = scope.get(),
            tenantPropertyRepo = scope.get(),
            observeMessageCountersByIdsOfTasks = scope.get()
        )
    }
}
