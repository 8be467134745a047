/*
 * Reads and updates reprimand settings, treating reprimand_settings as one row read with limit 1.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.ReprimandSettings

/**
 * DAO для настроек выговоров
 */
@Dao
interface ReprimandSettingsDao {

        //region BASIC OPERATIONS

    @Query("select * from reprimand_settings limit 1")
    suspend fun getSettings(): ReprimandSettings?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reprimandSettings: ReprimandSettings?)

    /**
     * There is no where clause, so the new value goes to every stored row. If insert has not run
     * yet, nothing changes.
     */
    @Query("update reprimand_settings set day_for_reprimand = :dayForReprimand")
    suspend fun updateDayForReprimand(dayForReprimand: Int)

    @Query("update reprimand_settings set priority_for_reprimand = :priorityForReprimand")
    suspend fun updatePriorityForReprimand(priorityForReprimand: Int)

    //endregion
}
