/*
 * Exposes TaskPriorityDao to Koin by resolving a TaskDbRoom from the scope and reading its
 * taskPriorityDao, so a TaskDbRoom definition must be registered.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.TaskDbRoom
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskPriorityDaoDefinition : Function2<Scope, ParametersHolder, TaskPriorityDao> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder,
    ): TaskPriorityDao {
        return scope.get<TaskDbRoom>().taskPriorityDao
    }

}
