/*
 * Room DAO for business_direction rows. It offers bulk upsert, full and id-limited reads, and
 * LiveData variants with an optional name search.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.BusinessDirection

@Dao
interface BusinessDirectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<BusinessDirection>)

    @Query("SELECT * FROM business_direction")
    suspend fun getAll(): List<BusinessDirection>

    /**
     * A null search skips the filter; otherwise name must contain the text, e.g. "ret" matches
     * "Retail". SQLite's LIKE ignores case only for ASCII letters.
     */
    @Query("SELECT * FROM business_direction WHERE (:search IS NULL OR name LIKE '%' || :search || '%')")
    fun getAllAsLiveData(search: String? = null): LiveData<List<BusinessDirection>>

    /**
     * Room expands the list into one bind parameter per id. An empty list matches no rows.
     */
    @Query("SELECT * FROM business_direction where business_direction_id in (:availableIds)")
    suspend fun getAllByIds(availableIds: List<Long>): List<BusinessDirection>

    @Query("SELECT * from business_direction where business_direction_id in (:availableIds) AND (:search IS NULL OR name LIKE '%' || :search || '%')")
    fun getAllByIdsAsLiveData(availableIds: List<Long>, search: String? = null): LiveData<List<BusinessDirection>>

    /**
     * The LiveData count updates whenever the business_direction table changes.
     */
    @Query("SELECT count(*) FROM business_direction")
    fun getCount(): LiveData<Int>
}
