/*
 * Queries the regions table, where status = 1 marks an active region. Search queries join id and
 * name with a space, compare them case-insensitively, and sort favourites first, then by name.
 * getRegionsByIds pads the id string with spaces and globs for each id bounded by non-digits. For
 * example, with "12,7", region 7 matches through ",7 ", but region 2 does not, because the digit 1
 * comes before it.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.core.model.SimpleRegion

@Dao
interface RegionDao {

        //region LOCAL ONLY

        @Query("select count(*) from regions")
        fun getCount(): LiveData<Int>

        @Query("select id, name, has_audits from regions where status = 1")
        suspend fun getActiveIds(): List<SimpleRegion>

        /**
         * This is not a suspend function, so it blocks the calling thread. An empty divisionIds
         * list matches no rows.
         */
        @Query("select id, name, has_audits from regions where status = 1 and division_id in (:divisionIds)")
        fun getActiveIds(divisionIds: List<Long?>?): List<SimpleRegion>

        /**
         * With search "5", a region with id 15 or a name containing 5 matches. A null search makes
         * the LIKE pattern null, so no rows come back.
         */
        @Query("select * from regions where status = 1 and division_id in (:divisionIds) and upper(id || ' ' || name) like '%' || upper(:search) || '%' order by is_favourite desc, name asc")
        fun getActiveByDivisions(
                search: String?,
                divisionIds: List<Long?>?
        ): LiveData<List<Region>>

        @Query("select id from regions where status = 1 and division_id in (:divisionIds) order by is_favourite desc, name asc")
        fun getActiveRegionIdsByDivisions(divisionIds: List<Long?>?): List<Long>

        /**
         * Room sends this list again whenever the regions table changes.
         */
        @get:Query("select * from regions where status = 1")
        val allActiveAsLiveData: LiveData<List<Region>>

        @Query("select * from regions where status = 1 and id in (:availableIds)")
        fun getAllActiveAsLiveData(availableIds: List<Long?>?): LiveData<List<Region>>
        //endregion

        //region BASIC OPERATIONS

        @Query("select * from regions")
        suspend fun getAll(): List<Region>

        @Query("select * from regions where id in (:ids)")
        suspend fun getAllByIds(ids: List<Long?>?): List<Region>

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertAll(items: List<Region?>?)

        @Query("delete from regions")
        fun deleteAll()
        //endregion

        //region HIGHER ORDER OPERATIONS

        @Query("select * from regions where ' ' || :idsSeparated || ' ' glob '*[^0-9]' || id || '[^0-9]*'")
        fun getRegionsByIds(idsSeparated: String?): List<Region>

        @Query("select * from regions where status = 1 and upper(id || ' ' || name) like '%' || upper(:query) || '%' order by is_favourite desc, name asc")
        fun getRegionsBySearchQuery(query: String?): LiveData<List<Region>>

        //endregion
}
