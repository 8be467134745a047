/*
 * Koin definition for TaskDb that returns TaskDb.getInstance() directly without resolving anything
 * from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.tasks.TaskDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskDbDefinition : Function2<Scope, ParametersHolder, TaskDb> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): TaskDb {
        return TaskDb.getInstance()
    }
}
