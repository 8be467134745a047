/*
 * Koin factory that builds the shop list distance view model with no arguments, ignoring both the
 * scope and any caller parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.plan.ShopListDistanceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShopListDistanceViewModelDefinition : Function2<Scope, ParametersHolder, ShopListDistanceViewModel> {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: Scope,
        params: ParametersHolder
    ) = ShopListDistanceViewModel()
}
