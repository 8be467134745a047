/*
 * Koin factory for TransferPageSharedViewModel, which has no constructor dependencies. It reads
 * nothing from the scope or the parameters and builds a new instance on each call.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.transferPage.TransferPageSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferPageSharedViewModelDefinition : (Scope, ParametersHolder) -> TransferPageSharedViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferPageSharedViewModel {
        return TransferPageSharedViewModel()
    }
}
