/*
 * Builds a CompressionImageInteractor that receives only the SystemPropertyDao, unlike
 * CompressImageInteractor, which takes the repository and a Context.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.SystemPropertyDao
import com.lorrelix.checklist.ui.survey.CompressionImageInteractor
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arity 2 matches Function2, the shape Koin uses for definitions.
 */
internal object CompressionImageInteractorDefinition : Lambda<CompressionImageInteractor>(2), Function2<Scope, ParametersHolder, CompressionImageInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): CompressionImageInteractor =
        CompressionImageInteractor(
            systemPropertyDao = scope.get<SystemPropertyDao>(),
        )
}
