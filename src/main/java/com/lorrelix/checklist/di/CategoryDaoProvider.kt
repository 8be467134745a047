/*
 * Resolves WrsDB from the Koin scope and returns its categoryDao, so consumers can request
 * CategoryDao directly.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.CategoryDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoryDaoProvider : (Scope, ParametersHolder) -> CategoryDao {
    override fun invoke(scope: Scope, params: ParametersHolder): CategoryDao {
        // The lookup is by the declared WrsDB type.
        val wrsDb: WrsDB = scope.get()
        return wrsDb.categoryDao
    }
}
