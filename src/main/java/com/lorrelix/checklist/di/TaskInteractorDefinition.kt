/*
 * Builds a TaskInteractor for Koin from the Android context and two repositories resolved by type
 * from the current scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.TaskInteractor

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskInteractorDefinition : Function2<Scope, ParametersHolder, TaskInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskInteractor {
        // androidContext() needs Koin to have been started with an Android context, or this call
        // throws.
        return TaskInteractor(
            context = scope.androidContext(),
            taskRepo = scope.get(),
            surveyRepo = scope.get()
        )
    }
}
