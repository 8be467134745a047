/*
 * Koin definition that builds a SwipeViewModel with only the analytics segments DAO from the
 * scope; caller parameters go unused.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.shop.SwipeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SwipeViewModelDefinition :
    Function2<Scope, ParametersHolder, SwipeViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        SwipeViewModel(
            analyticsSegmentsDao = scope.get()
        )
}
