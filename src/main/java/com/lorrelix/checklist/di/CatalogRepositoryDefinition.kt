/*
 * Creates a CatalogRepository for Koin from the scope's API and the wrs database taken out of
 * DbsHolder.
 */
package com.lorrelix.checklist.di

import com.google.gson.Gson
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.data.DbsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogRepositoryDefinition :
    Function2<Scope, ParametersHolder, CatalogRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CatalogRepository =
        CatalogRepository(
            api = scope.get(),
            wrsDB = scope.get<DbsHolder>().wrsDb,
            gson = Gson()
        )
}
