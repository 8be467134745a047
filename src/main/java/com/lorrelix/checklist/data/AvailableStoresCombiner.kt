/*
 * Packs the shop list and the client shop list into one pair, in argument order, leaving both
 * unchanged.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.ShopAll

object AvailableStoresCombiner {
    suspend operator fun invoke(stores: List<Shop>, clientStore: List<ShopAll>): Pair<List<Shop>, List<ShopAll>> {
        return Pair(stores, clientStore)
    }
}
