/*
 * Keeps reprimand details in the reprimand_info table and exposes the first row as a Flow. The
 * field updates have no where clause, so each one changes every row. If no row is stored they
 * change nothing, so a row has to be inserted first.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.ReprimandInfo
import kotlinx.coroutines.flow.Flow

/**
 * DAO для информации о выговорах
 */
@Dao
interface ReprimandInfoDao {

        //region BASIC OPERATIONS

    @Query("select * from reprimand_info limit 1")
    fun getReprimand(): Flow<ReprimandInfo?>?

    @Query("select count(id) from reprimand_info")
    suspend fun getReprimandCount(): Int

    /**
     * REPLACE overwrites a stored row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: ReprimandInfo?)

    @Query("update reprimand_info set node = :node")
    suspend fun updateNode(node: String?)

    @Query("update reprimand_info set priority_id = :priorityId")
    suspend fun updatePriorityId(priorityId: Int)

    @Query("update reprimand_info set days_for_fix = :daysForFix")
    suspend fun updateDaysForFix(daysForFix: Int)

    @Query("update reprimand_info set remark = :remark")
    suspend fun updateRemark(remark: String?)

    @Query("delete from reprimand_info")
    suspend fun deleteAll()

    //endregion
}
