/*
 * Builds the simple video view model, taking two long values from the caller and the application
 * plus one dependency from Koin.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.photo.SimpleVideoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [SimpleVideoViewModel]; parameters 0 and 1 are longs.
 */
internal object SimpleVideoViewModelFactory :
    Function2<Scope, ParametersHolder, SimpleVideoViewModel> {

    /**
     * The two caller values fill the first two constructor slots in the order they were passed.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = SimpleVideoViewModel(
        args.component1(),
        args.component2(),
        scope.androidApplication(),
        scope.get()
    )

}
