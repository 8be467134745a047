/*
 * Builds an AssignedShopListInteractor whose ShopDao and WrsDB are both resolved from the Koin
 * scope passed in at call time.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ShopDao
import com.lorrelix.checklist.ui.assignedstorelist.contract.AssignedShopListInteractor
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssignedShopListInteractorDefinition : Lambda<AssignedShopListInteractor>(2), Function2<Scope, ParametersHolder, AssignedShopListInteractor> {
    /**
     * Each scope.get throws if no definition for that type is reachable from this scope, so both
     * types must be registered first.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AssignedShopListInteractor =
        AssignedShopListInteractor(
            shopDao = scope.get<ShopDao>(),
            db = scope.get<WrsDB>(),
        )
}
