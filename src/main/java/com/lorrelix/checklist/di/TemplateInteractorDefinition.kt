/*
 * Creates a TemplateInteractor for Koin, pairing a template category repository and a template
 * repository, both fetched from the scope by type.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.TemplateInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TemplateInteractorDefinition : Function2<Scope, ParametersHolder, TemplateInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TemplateInteractor {
        return TemplateInteractor(
            templateCategoryRepository = scope.get(),
            templateRepo = scope.get()
        )
    }
}
