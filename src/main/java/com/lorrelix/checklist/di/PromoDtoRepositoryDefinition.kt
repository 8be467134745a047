/*
 * Creates a PromoDtoRepository around the IRestApi client resolved from Koin, passing that single
 * argument by position and ignoring the parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.repository.dto.PromoDtoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromoDtoRepositoryDefinition : Function2<Scope, ParametersHolder, PromoDtoRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PromoDtoRepository = PromoDtoRepository(
        scope.get<IRestApi>(),
    )
}
