/*
 * Builds a CreateTaskViewModel for Koin. The object is itself the (Scope, ParametersHolder)
 * factory function, so it can be passed to a definition directly. Every dependency comes from the
 * scope, and no injection parameters are read.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.task.createTask.CreateTaskViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateTaskViewModelDefinition : (Scope, ParametersHolder) -> CreateTaskViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateTaskViewModel {
        return CreateTaskViewModel(
            context = scope.androidApplication(),
            interactor = scope.get(),
            systemPropertyRepo = scope.get(),
            taskRepo = scope.get(),
            tenantPropertyRepo = scope.get(),
            taskPriorityDao = scope.get(),
        )
    }
}
