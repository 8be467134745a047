/*
 * Koin factory that creates a TenantPropertyRepo backed by the WrsDB from the scope;
 * CanbanTaskViewModelDefinition resolves this repo as one of its dependencies.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TenantPropertyRepoDefinition : Function2<Scope, ParametersHolder, TenantPropertyRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): TenantPropertyRepo {
        return TenantPropertyRepo(
            scope.get<WrsDB>()
        )
    }
}
