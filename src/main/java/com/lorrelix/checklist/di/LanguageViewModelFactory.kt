/*
 * Builds the language view model from a single dependency resolved in the Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.languages.LanguageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [LanguageViewModel].
 */
internal object LanguageViewModelFactory :
    Function2<Scope, ParametersHolder, LanguageViewModel> {

    /**
     * The lone get() resolves whatever type the constructor's only parameter declares.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = LanguageViewModel(
        scope.get()
    )

}
