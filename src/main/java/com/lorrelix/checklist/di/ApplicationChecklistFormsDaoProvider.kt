/*
 * Resolves WrsDB from the Koin scope and returns its applicationChecklistFormsDao, so callers
 * receive the DAO without handling the database object.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistFormsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationChecklistFormsDaoProvider : (Scope, ParametersHolder) -> ApplicationChecklistFormsDao {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplicationChecklistFormsDao {
        // The WrsDB type annotation decides which definition scope.get() looks up.
        val wrsDb: WrsDB = scope.get()
        return wrsDb.applicationChecklistFormsDao
    }
}
