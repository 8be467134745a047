/*
 * Room DAO for cache rows keyed by url. Its methods are not suspending, so each runs on the
 * calling thread.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.Cache

@Dao
interface CacheDao {

    /**
     * Returns null when no row has this url.
     */
    @Query("SELECT * FROM cache where url = :externalUrl")
    fun getCacheFile(externalUrl: String): Cache?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCacheItem(cacheItem: Cache)

    @Query("DELETE FROM cache where url = :url")
    fun deleteCacheItem(url: String)

    /**
     * REPLACE overwrites any row whose primary key conflicts with an incoming row, instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cacheItems: List<Cache>)
}
