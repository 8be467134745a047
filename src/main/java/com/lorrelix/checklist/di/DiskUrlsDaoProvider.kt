/*
 * Returns the diskUrlsDao of the WrsDB found in the Koin scope, which makes DiskUrlsDao available
 * for injection.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiskUrlsDaoProvider : (Scope, ParametersHolder) -> DiskUrlsDao {
    override fun invoke(scope: Scope, params: ParametersHolder): DiskUrlsDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.diskUrlsDao
    }
}
