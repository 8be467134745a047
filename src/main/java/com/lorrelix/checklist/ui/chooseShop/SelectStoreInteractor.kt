/*
 * Exposes the repository's available-store pairs as a flow, and picks the account store closest to
 * a given location as the selected store.
 */
package com.lorrelix.checklist.ui.chooseShop

import android.location.Location

import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.utils.LocationUtils
import com.lorrelix.checklist.data.OrgstructRepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class SelectStoreInteractor(
    private val orgstructRepo: OrgstructRepo
) {

    /**
     * Consecutive equal pairs are dropped, so collectors only react to actual changes.
     */
    fun getObserveAvailableStores(): Flow<Pair<List<Shop>, List<ShopAll>>> = orgstructRepo.observeAvailableStores()
        .distinctUntilChanged()

    suspend fun determineNearestStore(location: Location?) {
        val stores = orgstructRepo.getAllAccountStores()
        // With an empty store list, both lookups yield null and the method returns without
        // selecting anything.
        val shop = stores.minByOrNull {
            LocationUtils.getDistanceToShop(it.latitude, it.longitude, location)
        } ?: stores.minByOrNull { it.locality ?: "" } ?: return
        val shopId = shop.id
        orgstructRepo.setSelectedStore(shopId)
    }
}
