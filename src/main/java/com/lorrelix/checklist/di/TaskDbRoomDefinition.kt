package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.TaskDbRoom
import com.lorrelix.checklist.data.TaskDbHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskDbRoomDefinition : Function2<Scope, ParametersHolder, TaskDbRoom> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): TaskDbRoom {
        // Comes from the TaskDbHolder object's taskDb, not from a TaskDbHolder resolved in the
        // scope.
        return TaskDbHolder.taskDb
    }
}
