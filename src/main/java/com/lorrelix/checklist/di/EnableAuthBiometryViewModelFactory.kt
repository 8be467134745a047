/*
 * Builds the biometry-enabling view model from two scope dependencies when Koin resolves it, and
 * reads no caller parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.auth.biometry.EnableAuthBiometryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [EnableAuthBiometryViewModel].
 */
internal object EnableAuthBiometryViewModelFactory :
    Function2<Scope, ParametersHolder, EnableAuthBiometryViewModel> {

    /**
     * Any parameters passed to this definition go unused here.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = EnableAuthBiometryViewModel(
        scope.get(),
        scope.get()
    )

}
