/*
 * Reads and removes Shop rows through the shared shop DAO, marked deprecated, with one shared
 * instance exposed for callers.
 */
package com.lorrelix.checklist.data

import androidx.lifecycle.LiveData
import com.lorrelix.checklist.core.model.Shop

@Suppress("unused")
@Deprecated("use ShopAll from OrgstructRepo")
class ShopRepo {

    fun getShops(): List<Shop> {
        return DbsHolder.shopDao.getShops()
    }

    fun getShopsOrderedByLocalitySap(): List<Shop> {
        return DbsHolder.shopDao.getShopsOrderedByLocalitySap()
    }

    /**
     * Returns LiveData, so callers observe the result instead of receiving the list at call time.
     */
    fun getShopsBySearchQuery(query: String): LiveData<List<Shop>> {
        return DbsHolder.shopDao.getShopsBySearchQuery(query)
    }

    fun removeShop(shop: Shop) {
        DbsHolder.shopDao.removeShop(shop)
    }

    /**
     * Returns null when no shop has this id.
     */
    fun getShopById(serverId: Long): Shop? {
        return DbsHolder.shopDao.getShopById(serverId)
    }

    suspend fun getShopByIdSuspend(shopId: Long): Shop? = DbsHolder.shopDao.getShopByIdSuspend(shopId)

    companion object {
        // Exposed as a plain static field for Java callers. The constructor is still public, so
        // other instances can be created.
        @JvmField
        val INSTANCE = ShopRepo()
    }
}
