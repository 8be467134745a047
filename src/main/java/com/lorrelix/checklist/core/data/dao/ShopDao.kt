/*
 * Runs Room queries over the shops table of account shops, which SavingStoresDao fills. The
 * annotation points callers to ShopAll instead. Lookups by id return null when no row exists, and
 * the Flow variants re-emit whenever the table changes.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.lorrelix.checklist.core.model.Shop
import kotlinx.coroutines.flow.Flow

@Deprecated("use ShopAll from OrgstructRepo")
@Dao
interface ShopDao {

    @Query("SELECT * FROM shops ")
    fun getShops(): List<Shop>

    @Query("SELECT * FROM shops ORDER BY localityId, id desc")
    fun getShopsOrderedByLocalitySap(): List<Shop>

    /**
     * The query is spliced into the LIKE pattern, so a % or _ in it acts as a wildcard.
     */
    @Query("SELECT * FROM shops WHERE Name like '%' || :query || '%' AND isSimple == 0 AND available = 1  LIMIT 100")
    fun getShopsBySearchQuery(query: String): LiveData<List<Shop>>

    @Query("SELECT * FROM shops WHERE id = :serverId")
    fun getShopByIdFlow(serverId: Long): Flow<Shop?>

    @Query("SELECT * FROM shops WHERE id = :serverId")
    fun getShopById(serverId: Long): Shop?

    @Query("SELECT * FROM shops WHERE id = :serverId")
    suspend fun getShopByIdSuspend(serverId: Long): Shop?

    @Query("SELECT * FROM shops ORDER BY Name")
    fun observeStores(): Flow<List<Shop>>

    @Delete
    fun removeShop(shop: Shop)

    @Query("SELECT * FROM shops")
    suspend fun getAllStores(): List<Shop>
}
