package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.completedRepository.CompletedRepository
import com.lorrelix.checklist.ui.completed.CompletedInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompletedInteractorDefinition : Function2<Scope, ParametersHolder, CompletedInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CompletedInteractor {
        // A definition registered only under the interface type would not satisfy this lookup. db
        // and api resolve by declared type.
        return CompletedInteractor(
            // resolved by the concrete repository class, not by its interface
            completedRepo = scope.get<CompletedRepository>(),
            db = scope.get(),
            api = scope.get()
        )
    }
}
