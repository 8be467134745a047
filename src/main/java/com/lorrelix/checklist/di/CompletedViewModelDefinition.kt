package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.completed.CompletedInteractor
import com.lorrelix.checklist.ui.completed.CompletedViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompletedViewModelDefinition : Function2<Scope, ParametersHolder, CompletedViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): CompletedViewModel {
        // initShops and subdivisionId are the caller's first and second parameters, in that order.
        // The repositories and interactors all come from the scope.
        return CompletedViewModel(
            application = scope.androidApplication(),
            interactor = scope.get<CompletedInteractor>(),
            systemPropertyRepo = scope.get(),
            tenantPropertyRepo = scope.get(),
            observeMessageCountersByChecklistIdsInteractor = scope.get(),
            getChatIdByChecklistIdInteractor = scope.get(),
            initShops = it.component1(),
            subdivisionId = it.component2()
        )
    }
}
