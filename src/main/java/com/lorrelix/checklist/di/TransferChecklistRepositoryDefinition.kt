/*
 * Creates a TransferChecklistRepository for Koin from the api, templateSync and repo dependencies,
 * each resolved from the scope by the constructor's parameter types.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.transferPage.TransferChecklistRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferChecklistRepositoryDefinition :
    Function2<Scope, ParametersHolder, TransferChecklistRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferChecklistRepository =
        TransferChecklistRepository(
            api = scope.get(),
            templateSync = scope.get(),
            repo = scope.get()
        )
}
