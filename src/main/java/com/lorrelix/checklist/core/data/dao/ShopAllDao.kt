/*
 * Reads and updates the general shop catalogue table ShopAll, and most queries return only rows
 * with available = 1. Results come as Flow or LiveData that re-emit when the table changes, as
 * suspend calls, or as plain calls that run on the calling thread. Selection is kept in the
 * selected column, separately for rows with isLocation 0 and 1: the unselect methods clear one
 * group, the set methods mark one row, and the getSelected and observeSelected queries read it
 * back.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.model.SimpleShop
import kotlinx.coroutines.flow.Flow

@Dao
interface ShopAllDao {
    @Query("SELECT * FROM shopall ORDER BY name")
    fun observeStores(): Flow<List<ShopAll>>

    @Query("SELECT * FROM ShopAll WHERE available = 1 ORDER BY SUBSTR(name, 1, 1), name")
    fun getAllActiveAsLiveData(): LiveData<List<ShopAll>>

    /**
     * If search is null, the concatenated pattern is NULL and no row matches; an empty string
     * matches every name. An empty regionIds list matches nothing.
     */
    @Query("SELECT * FROM ShopAll WHERE available = 1 AND name LIKE '%' || :search || '%' AND regionId IN (:regionIds)")
    fun getActiveByRegions(search:String?, regionIds: List<Long>): LiveData<List<ShopAll>>

    @Query("SELECT id FROM ShopAll WHERE available = 1 AND regionId IN (:regionIds)")
    fun getActiveShopIdsByRegions(regionIds: List<Long>): List<Long>

    @Query("SELECT id FROM ShopAll WHERE available = 1 AND divisionId IN (:divisionIds)")
    fun getActiveShopIdsByDivisions(divisionIds:List<Long>) : List<Long>

    @Query("SELECT id, baseOfficeId, baseShopOfficeId FROM ShopAll WHERE available= 1")
    suspend fun getActiveSimple() : List<SimpleShop>

    @Query("SELECT id, baseOfficeId, baseShopOfficeId FROM ShopAll WHERE available= 1 AND regionId IN (:regionIds)")
    fun getActiveSimple(regionIds : List<Long>) : List<SimpleShop>

    @Query("SELECT id, baseOfficeId, baseShopOfficeId FROM ShopAll WHERE available= 1 AND divisionId IN (:divisionIds)")
    fun getActiveIdsByDivisions(divisionIds : List<Long>) : List<SimpleShop>

    /**
     * Matches ids written as whole numbers in a string with any non-digit separators. For example,
     * "12,345" is padded to " 12,345 ". Id 345 matches through ",345 " and id 12 through " 12,",
     * but id 34 does not, because it is preceded by the digit 3.
     */
    @Query("SELECT * FROM ShopAll WHERE available = 1 AND (' ' || :idsSeparated || ' ') GLOB ('*[^0-9]' || id || '[^0-9]*')")
    fun getShopsByIds(idsSeparated: String): List<ShopAll>

    //фильтруем по серверному id
    @Query("SELECT * FROM ShopAll WHERE available = 1 AND (' ' || :availableIds || ' ') GLOB ('*[^0-9]' || serverId || '[^0-9]*')")
    fun getAllActiveAsLiveData(availableIds: String): LiveData<List<ShopAll>>

    @Query("SELECT * FROM ShopAll WHERE available = 1 AND id IN (:ids)")
    suspend fun getAllByIds(ids:List<Long>): List<ShopAll>

    /**
     * Only sets the flag and does not clear other rows, so unselectStores must run first to keep a
     * single selected shop.
     */
    @Query("UPDATE ShopAll SET selected = 1 WHERE id = :shopId")
    suspend fun setShopIsSelected(shopId: Long)

    @Query("SELECT COUNT(*) FROM ShopAll WHERE available = 1")
    fun getCount(): LiveData<Int>

    @Query("UPDATE ShopAll SET selected = 0 WHERE isLocation == 0")
    suspend fun unselectStores()

    @Query("UPDATE ShopAll SET selected = 1 WHERE id = :shopId")
    suspend fun setShopIsSelectedLocation(shopId: Long)

    @Query("UPDATE ShopAll SET selected = 0 WHERE isLocation == 1")
    suspend fun unselectStoresLocation()

    @Query("SELECT * FROM ShopAll WHERE selected = 1 AND isLocation == 0")
    suspend fun getSelectedStore(): ShopAll

    @Query("SELECT * FROM ShopAll WHERE selected = 1 AND isLocation == 0 AND serverId = :id")
    suspend fun getSelectedStoreById(id: Long): ShopAll?

    @Query("SELECT * FROM ShopAll WHERE selected = 1 AND isLocation == 0")
    fun getSelectedStoreAsync(): Flow<ShopAll?>

    @Query("SELECT * FROM ShopAll WHERE selected = 1 AND isLocation == 0")
    fun observeSelectedStore(): Flow<ShopAll?>

    @Query("SELECT * FROM ShopAll WHERE selected = 1 AND isLocation == 1")
    fun getSelectedNotLocationShop(): ShopAll


    @Query("SELECT * FROM ShopAll WHERE Name like '%' || :query || '%' AND isLocation == 0 AND available = 1  LIMIT 100")
    fun getShopsBySearchQuery(query: String): LiveData<List<ShopAll>>
}
