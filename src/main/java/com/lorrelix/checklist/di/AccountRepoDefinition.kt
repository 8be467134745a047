/*
 * Koin factory function that builds an AccountRepo around an AccountDao resolved from the calling
 * scope, ignoring any caller-supplied parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.data.repository.AccountRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountRepoDefinition : Function2<Scope, ParametersHolder, AccountRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountRepo {
        return AccountRepo(
            scope.get<AccountDao>()
        )
    }
}
