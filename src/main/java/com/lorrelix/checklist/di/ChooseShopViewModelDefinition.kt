/*
 * Builds a ChooseShopViewModel for Koin from scope-held dependencies only, so any parameters the
 * caller passes are ignored.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.chooseShop.ChooseShopViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChooseShopViewModelDefinition :
        Function2<Scope, ParametersHolder, ChooseShopViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChooseShopViewModel {
        // The application comes from the Koin Android context setup, and each other argument is
        // looked up by its constructor parameter's type.
        return ChooseShopViewModel(
                context = scope.androidApplication(),
                interactors = scope.get(),
                tenantPropertyRepo = scope.get(),
                locationManager = scope.get(),
                localizationManager = scope.get()
        )
    }
}
