/*
 * Builds the auth view model purely from the Koin scope, so callers pass no parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.auth.AuthViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [AuthViewModel].
 */
internal object AuthViewModelFactory :
    Function2<Scope, ParametersHolder, AuthViewModel> {

    /**
     * androidApplication() needs an Android context registered when Koin starts, and the two get()
     * calls resolve by parameter type.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = AuthViewModel(
        scope.androidApplication(),
        scope.get(),
        scope.get()
    )

}
