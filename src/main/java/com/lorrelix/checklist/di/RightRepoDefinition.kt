/*
 * Hands Koin the existing RightRepo value, referenced by name instead of constructed, so every
 * resolution yields that same instance.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.RightRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RightRepoDefinition : Function2<Scope, ParametersHolder, RightRepo> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RightRepo = RightRepo
}
