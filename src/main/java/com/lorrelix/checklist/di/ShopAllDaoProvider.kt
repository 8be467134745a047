/*
 * Returns the shopAllDao from the WrsDB resolved in the Koin scope, exposing ShopAllDao as its own
 * injectable type.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ShopAllDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShopAllDaoProvider : (Scope, ParametersHolder) -> ShopAllDao {
    override fun invoke(scope: Scope, params: ParametersHolder): ShopAllDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.shopAllDao
    }
}
