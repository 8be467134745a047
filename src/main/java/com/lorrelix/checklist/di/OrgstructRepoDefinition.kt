package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.OrgstructRepo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrgstructRepoDefinition : Function2<Scope, ParametersHolder, OrgstructRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrgstructRepo {
        // restApi, settings and db each fail at creation if their type has no definition.
        return OrgstructRepo(
            apiClient = scope.get(),
            appSettings = scope.get(),
            db = scope.get()
        )
    }
}
