/*
 * Stores divisions and reads them as lists or observable LiveData, optionally narrowed by ids and
 * a LIKE search on divisionName. getDivisionsByIds matches ids held in one comma-separated string:
 * "3, 17" loses its spaces and becomes ",3,17,". That string matches the pattern '%,17,%' for
 * divisionId 17, but divisionId 1 finds no ",1," and is left out.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.Division

@Dao
interface DivisionDao {
    /**
     * count(1) counts every row, and the LiveData emits again whenever Division changes.
     */
    @Query("SELECT count(1) FROM Division")
    fun getCount(): LiveData<Int>

    /**
     * REPLACE overwrites a stored division that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<Division>)

    /**
     * idsSeparated is bound as one string value holding comma-separated ids.
     */
    @Query("SELECT * FROM Division WHERE ',' || REPLACE(:idsSeparated, ' ', '') || ',' LIKE '%,' || divisionId || ',%'")
    fun getDivisionsByIds(idsSeparated: String): List<Division>

    /**
     * An empty availableIds makes IN () match nothing. A null search skips the name filter, and
     * any other search is the LIKE pattern as passed.
     */
    @Query(
        "SELECT * FROM Division WHERE divisionId IN (:availableIds) " +
                "AND (:search IS NULL OR divisionName LIKE :search) " +
                "ORDER BY divisionId ASC"
    )
    fun getAllByIdsAsLiveData(availableIds: List<Long>, search: String? = null): LiveData<List<Division>>

    @Query("SELECT * FROM Division WHERE divisionId IN (:ids)")
    suspend fun getAllByIds(ids: List<Long>): List<Division>


    @Query(
        "SELECT * FROM Division WHERE (:search IS NULL OR divisionName LIKE :search) " +
                " ORDER BY divisionId ASC"
    )
    fun getAllAsLiveData(search: String? = null): LiveData<List<Division>>


    @Query("SELECT divisionId FROM Division")
    suspend fun getAllIds(): List<Long>

    @Query("SELECT * FROM Division WHERE (:query IS NULL OR divisionName LIKE :query)")
    fun getDivisionsBySearchQuery(query: String): LiveData<List<Division>>

    @Query("SELECT * FROM Division")
    suspend fun getAll(): List<Division>

    /**
     * Not suspend, so it blocks its caller.
     */
    @Query("DELETE FROM Division")
    fun deleteAll()
}
