/*
 * Registers two distinct SystemPropertyRepo types: the data-package one, returned as an existing
 * value, and the core repository one, built over WrsDB.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.data.SystemPropertyRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nothing is constructed here; the same-named value is returned, so all resolutions share it.
 */
internal object SystemPropertyRepoDefinition : Function2<Scope, ParametersHolder, SystemPropertyRepo> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SystemPropertyRepo = SystemPropertyRepo
}

/**
 * Fully qualified names are needed because the simple name SystemPropertyRepo is already imported
 * for the data-package type, and unlike the definitions above this object is public.
 */
object CoreSystemPropertyRepoDefinition : Function2<Scope, ParametersHolder, com.lorrelix.checklist.core.data.repository.SystemPropertyRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): com.lorrelix.checklist.core.data.repository.SystemPropertyRepo {
        return com.lorrelix.checklist.core.data.repository.SystemPropertyRepo(
            scope.get<WrsDB>()
        )
    }
}
