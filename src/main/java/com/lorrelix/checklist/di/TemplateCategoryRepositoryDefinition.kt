/*
 * Supplies a TemplateCategoryRepository to Koin, wiring in the API client and the database
 * resolved from the scope by their declared types.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.TemplateCategoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TemplateCategoryRepositoryDefinition :
    Function2<Scope, ParametersHolder, TemplateCategoryRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TemplateCategoryRepository =
        TemplateCategoryRepository(
            apiClient = scope.get(),
            db = scope.get()
        )
}
