/*
 * Resolves WrsDB from the Koin scope and returns its contactDao, so ContactDao can be injected
 * without the database.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ContactDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactDaoProvider : (Scope, ParametersHolder) -> ContactDao {
    override fun invoke(scope: Scope, params: ParametersHolder): ContactDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.contactDao
    }
}
