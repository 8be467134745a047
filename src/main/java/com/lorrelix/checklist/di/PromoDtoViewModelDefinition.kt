/*
 * Koin definition that builds a PromoDtoViewModel from two dependencies resolved out of the scope;
 * caller parameters are ignored.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.dto.list.PromoDtoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PromoDtoViewModelDefinition : Function2<Scope, ParametersHolder, PromoDtoViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PromoDtoViewModel {
        return PromoDtoViewModel(
            shopAllDao = scope.get(),
            repo = scope.get(),
        )
    }
}
