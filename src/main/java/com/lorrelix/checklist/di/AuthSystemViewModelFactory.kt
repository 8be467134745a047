/*
 * Builds the system-auth view model when Koin resolves it, taking the auth type from the caller
 * and everything else from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.auth.system.AuthSystemViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [AuthSystemViewModel]; parameter 0 is the auth type.
 */
internal object AuthSystemViewModelFactory :
    Function2<Scope, ParametersHolder, AuthSystemViewModel> {

    /**
     * Each scope.get() infers the type it asks Koin for from the constructor slot it fills.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = AuthSystemViewModel(
        scope.androidApplication(),
        scope.get(),
        args.component1(),
        scope.get()
    )

}
