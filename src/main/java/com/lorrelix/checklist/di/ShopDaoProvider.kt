/*
 * Resolves WrsDB from the Koin scope and returns its shopDao, so ShopDao can be requested
 * directly.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ShopDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShopDaoProvider : (Scope, ParametersHolder) -> ShopDao {
    override fun invoke(scope: Scope, params: ParametersHolder): ShopDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.shopDao
    }
}
