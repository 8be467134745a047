/*
 * Builds a TaskAttachmentsRepo for Koin from two scope lookups, the API client and the task
 * database, each matched by its declared type.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskAttachmentsRepoDefinition : Function2<Scope, ParametersHolder, TaskAttachmentsRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskAttachmentsRepo {
        return TaskAttachmentsRepo(
            apiClient = scope.get(),
            taskDb = scope.get()
        )
    }
}
