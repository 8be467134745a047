/*
 * Supplies ApplicationChecklistsFormsCommonDao for injection by fetching WrsDB from the given
 * scope and returning the DAO it exposes.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistsFormsCommonDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements the two-argument function type that Koin uses for definitions, so the object itself
 * can be registered.
 */
internal object ApplicationChecklistsFormsCommonDaoProvider : (Scope, ParametersHolder) -> ApplicationChecklistsFormsCommonDao {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplicationChecklistsFormsCommonDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.applicationChecklistsFormsCommonDao
    }
}
