/*
 * Builds the password-recovery view model from two caller-supplied values followed by one
 * dependency from the Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.recoveryPassword.RecoveryPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [RecoveryPasswordViewModel]; parameters 0 and 1 are strings.
 */
internal object RecoveryPasswordViewModelFactory :
    Function2<Scope, ParametersHolder, RecoveryPasswordViewModel> {

    /**
     * Parameters are read by position, so callers must pass them in the order the constructor
     * expects.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = RecoveryPasswordViewModel(
        args.component1(),
        args.component2(),
        scope.get()
    )

}
