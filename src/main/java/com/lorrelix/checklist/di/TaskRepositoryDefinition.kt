/*
 * Creates TaskRepository from the REST API, the task database holder and AppSettings, each looked
 * up in the Koin scope when the definition is invoked.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.repository.TaskRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution fails if any of the three dependencies has no definition visible from this scope.
 */
internal object TaskRepositoryDefinition : Function2<Scope, ParametersHolder, TaskRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TaskRepository = TaskRepository(
        api = scope.get<IRestApi>(),
        taskDb = scope.get<TaskDbHolder>(),
        appSettings = scope.get<AppSettings>(),
    )
}
