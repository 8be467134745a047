/*
 * Creates a TaskFilterInteractor for Koin, passing it the priorities DAO looked up from the scope;
 * creation fails if that DAO has no definition.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskFilterInteractorDefinition : Function2<Scope, ParametersHolder, TaskFilterInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskFilterInteractor {
        return TaskFilterInteractor(
            prioritiesDao = scope.get()
        )
    }
}
