package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.completed.CompletedInteractor
import com.lorrelix.checklist.ui.completed.CompletedViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompletedViewModelDefinition : Function2<Scope, ParametersHolder, CompletedViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CompletedViewModel {
        // state and notificationChecklistId are the caller's first and second parameters, in that order.
        // The repositories and interactors all come from the scope.
        return CompletedViewModel(
            context = scope.androidApplication(),
            interactor = scope.get<CompletedInteractor>(),
            systemRepo = scope.get(),
            tenantPropertyRepo = scope.get(),
            observeMessageCounters = scope.get(),
            getChatIdByChecklistId = scope.get(),
            state = params.component1(),
            notificationChecklistId = params.component2()
        )
    }
}
