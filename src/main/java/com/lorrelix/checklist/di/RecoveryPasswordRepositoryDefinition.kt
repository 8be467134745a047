/*
 * Creates a RecoveryPasswordRepository for Koin from the API and a context, both resolved from the
 * scope by type.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.repository.RecoveryPasswordRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecoveryPasswordRepositoryDefinition :
    Function2<Scope, ParametersHolder, RecoveryPasswordRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RecoveryPasswordRepository =
        RecoveryPasswordRepository(
            api = scope.get(),
            context = scope.get()
        )
}
