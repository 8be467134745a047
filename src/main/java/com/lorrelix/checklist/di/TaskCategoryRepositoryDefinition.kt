/*
 * Supplies TaskCategoryRepository by constructing TaskCategoryRepositoryImpl over the REST API and
 * the task database holder from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.repository.photoReportRepository.TaskCategoryRepository
import com.lorrelix.checklist.repository.photoReportRepository.TaskCategoryRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The return type is the interface, so consumers must request TaskCategoryRepository, and the
 * parameters holder is not used.
 */
internal object TaskCategoryRepositoryDefinition : Function2<Scope, ParametersHolder, TaskCategoryRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TaskCategoryRepository = TaskCategoryRepositoryImpl(
        api = scope.get<IRestApi>(),
        taskDb = scope.get<TaskDbHolder>(),
    )
}
