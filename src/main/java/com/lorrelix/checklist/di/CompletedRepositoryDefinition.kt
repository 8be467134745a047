/*
 * Builds a CompletedRepository for Koin from the REST API and database, each resolved from the
 * scope by the constructor's parameter types.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.completedRepository.CompletedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompletedRepositoryDefinition :
    Function2<Scope, ParametersHolder, CompletedRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CompletedRepository =
        CompletedRepository(
            restApi = scope.get(),
            db = scope.get()
        )
}
