/*
 * Hands Koin a ShopRepo from its no-argument constructor; neither the scope nor the parameters are
 * consulted.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.ShopRepo

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShopRepoDefinition : Function2<Scope, ParametersHolder, ShopRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShopRepo {
        return ShopRepo()
    }
}
