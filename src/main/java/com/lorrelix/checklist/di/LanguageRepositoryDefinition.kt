/*
 * Builds a LanguageRepository for Koin from the Application context and the app settings held in
 * the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.repository.LanguageRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LanguageRepositoryDefinition :
    Function2<Scope, ParametersHolder, LanguageRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageRepository =
        LanguageRepository(
            context = scope.androidApplication(),
            appSettings = scope.get()
        )
}
