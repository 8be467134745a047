/*
 * Stores analytics segments and exposes their rows and count as Flows that re-emit when the table
 * changes. insertSegments swaps the whole set in one transaction, so observers see either the old
 * list or the new one, never the empty table between the delete and the insert.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.AnalyticsSegments
import kotlinx.coroutines.flow.Flow

@Dao
interface AnalyticsSegmentsDao {
    @Query("SELECT * FROM AnalyticsSegments")
    fun getAnalyticsSegments(): Flow<List<AnalyticsSegments>>

    @Query("SELECT COUNT(*) FROM AnalyticsSegments")
    fun getCountAnalyticsSegments(): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun _insert(segments: List<AnalyticsSegments>)

    @Query("DELETE FROM AnalyticsSegments")
    suspend fun _deleteAll()

    @Transaction
    suspend fun insertSegments(segments: List<AnalyticsSegments>) {
        _deleteAll()
        _insert(segments)
    }
}
