/*
 * Links directors to shops in one table. SQLite compares table names case-insensitively, so
 * directorshop and directorShop name the same table.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.DirectorShop

@Dao
interface DirectorShopDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<DirectorShop>)

    @Query("DELETE FROM directorshop")
    fun deleteAll()

    /**
     * IN with a single value acts as =. The method returns null when no row matches and the first
     * row's directorid when several do.
     */
    @Query("SELECT directorid FROM directorShop WHERE shopId IN (:shopId)")
    suspend fun getDirectorByShopId(shopId: Long): Long?

    /**
     * Matches the given value against userId and returns the userId column.
     */
    @Query("SELECT userId FROM directorShop WHERE userId IN (:userId)")
    suspend fun getDirectorByUserId(userId: Long): Long

    @Query("DELETE FROM directorshop WHERE userId = :userId")
    suspend fun deleteById(userId: Long)

}
