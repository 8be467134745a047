/*
 * Builds a CreateReprimandViewModel for Koin from scope-resolved dependencies. It ignores caller
 * parameters and uses the Android application as the context, which needs Koin started with one.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.task.createReprimand.CreateReprimandViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateReprimandViewModelDefinition : Function2<Scope, ParametersHolder, CreateReprimandViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateReprimandViewModel {
        // Each scope.get() resolves by the argument's declared type, so every one of these types
        // must be registered in a module or resolution throws.
        return CreateReprimandViewModel(
            shopAllDao = scope.get(),
            appSettings = scope.get(),
            systemPropertyRepo = scope.get(),
            context = scope.androidApplication(),
            accountRepo = scope.get(),
            interactor = scope.get(),
            taskPriorityDao = scope.get(),
            db = scope.get(),
        )
    }
}
