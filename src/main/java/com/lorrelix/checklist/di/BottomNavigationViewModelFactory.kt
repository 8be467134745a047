/*
 * Builds the bottom-navigation view model, mixing six scope-resolved dependencies with one value
 * supplied by the caller.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [BottomNavigationViewModel]; parameter 0 is the shared shop/date view model.
 */
internal object BottomNavigationViewModelFactory :
    Function2<Scope, ParametersHolder, BottomNavigationViewModel> {

    /**
     * The caller's parameter fills the sixth constructor slot, between scope lookups, so argument
     * order here must match the constructor order exactly.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = BottomNavigationViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        args.component1(),
        scope.get()
    )

}
