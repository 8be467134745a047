/*
 * Koin definition that builds a ReprimandsViewModel entirely from scope dependencies, reading no
 * caller parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.reprimands.ReprimandsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReprimandsViewModelDefinition : Function2<Scope, ParametersHolder, ReprimandsViewModel> {
    /**
     * androidContext() needs Koin started with an Android context; the other six arguments are
     * resolved from the scope by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ReprimandsViewModel(
        shopAllDao = scope.get(),
        context = scope.androidContext(),
        api = scope.get(),
        taskRepo = scope.get(),
        systemPropertyRepo = scope.get(),
        taskInteractor = scope.get(),
        reprimandsRepositoryImpl = scope.get()
    )
}
