/*
 * Returns the applicationsDao held by the WrsDB that the Koin scope resolves, which makes the DAO
 * injectable as its own type.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationsDaoProvider : (Scope, ParametersHolder) -> ApplicationsDao {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplicationsDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.applicationsDao
    }
}
