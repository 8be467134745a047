/*
 * Builds an AuthRepository for Koin by resolving the API, app settings, both databases and the
 * account DAO from the scope, and passing the Application as its context.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.repository.AuthRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthRepositoryDefinition :
    Function2<Scope, ParametersHolder, AuthRepository> {

    /**
     * androidApplication() fails unless Koin was started with an Android context; the parameters
     * holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthRepository =
        AuthRepository(
            api = scope.get(),
            appSettings = scope.get(),
            checklistDb = scope.get(),
            taskDb = scope.get(),
            context = scope.androidApplication(),
            accountDao = scope.get<AccountDao>()
        )
}
