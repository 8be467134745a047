/*
 * Assembles a TaskRepo for Koin from eight dependencies, each resolved by its constructor
 * parameter type from the scope running the definition.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.task.TaskRepo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskRepoDefinition : Function2<Scope, ParametersHolder, TaskRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskRepo {
        // A missing definition for any of the eight shows up when this definition runs, not when
        // the module is loaded.
        return TaskRepo(
                taskDb = scope.get(),
                apiClient = scope.get(),
                wrsDB = scope.get(),
                taskPriorityDao = scope.get(),
                systemPropertyRepo = scope.get(),
                tempQuickSurveyRepo = scope.get(),
                repo = scope.get(),
                catalogRepo = scope.get()
        )
    }
}
