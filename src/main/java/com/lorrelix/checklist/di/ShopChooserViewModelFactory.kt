package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.reportShopChooser.ShopChooserViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [ShopChooserViewModel]; parameters are a list and the shared report view model.
 */
internal object ShopChooserViewModelFactory :
    Function2<Scope, ParametersHolder, ShopChooserViewModel> {

    override fun invoke(scope: Scope, args: ParametersHolder): ShopChooserViewModel {
        // The list and the shared report view model are read by position, so the caller must pass
        // them in that order.
        return ShopChooserViewModel(
            scope.get(),
            args.component1(),
            args.component2(),
            scope.get(),
            scope.androidApplication()
        )
    }

}
