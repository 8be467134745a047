package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.SystemPropertyRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns the data.SystemPropertyRepo object itself, not the core.data.repository type.
 */
internal object SystemPropertyRepoDefinition : Function2<Scope, ParametersHolder, SystemPropertyRepo> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SystemPropertyRepo = SystemPropertyRepo
}
