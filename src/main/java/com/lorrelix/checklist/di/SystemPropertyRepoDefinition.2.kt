package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the repo from the scope's WrsDB and ignores any call parameters.
 */
object SystemPropertyRepoDefinition : Function2<Scope, ParametersHolder, SystemPropertyRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): SystemPropertyRepo {
        return SystemPropertyRepo(
            scope.get<WrsDB>()
        )
    }
}
