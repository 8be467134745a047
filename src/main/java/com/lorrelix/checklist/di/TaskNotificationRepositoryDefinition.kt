/*
 * Builds a TaskNotificationRepo for Koin with the API client resolved from the scope; the
 * parameters holder is not read.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.TaskNotificationRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskNotificationRepositoryDefinition :
    Function2<Scope, ParametersHolder, TaskNotificationRepo> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskNotificationRepo =
        TaskNotificationRepo(
            apiClient = scope.get()
        )
}
