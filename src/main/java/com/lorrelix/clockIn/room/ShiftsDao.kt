/*
 * Room queries over saved shifts, mostly looked up by the shop and user pair; rows are removed
 * either by that pair or as a whole entity.
 */
package com.lorrelix.clockIn.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ShiftsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ShiftEntity)

    /**
     * Deletes the whole matching rows, not only their start time.
     */
    @Query("DELETE FROM ShiftEntity where shopId = :shopId AND userId = :userId")
    suspend fun deleteStartTime(shopId: Long, userId: Long)

    /**
     * Returns the raw stored column, epoch milliseconds written by Converters, or null when no row
     * matches the pair.
     */
    @Query(
        "SELECT startTime FROM ShiftEntity where shopId = :shopId AND userId = :userId "
    )
    suspend fun getStartTime(shopId: Long, userId: Long):Long?

    @Query("SELECT * FROM ShiftEntity WHERE shopId = :shopId AND userId = :userId")
    suspend fun getActiveTimer(shopId: Long, userId: Int): ShiftEntity?

    @Query("SELECT count(*) FROM ShiftEntity WHERE shopId = :shopId AND userId = :userId")
    suspend fun isTimerExists(shopId: Long, userId: Long):Int?

    @Query("SELECT * FROM ShiftEntity WHERE timerId = :timerId")
    suspend fun getActiveTimerByTimerId(timerId: Long): ShiftEntity?

    @Query("SELECT * FROM ShiftEntity WHERE userId = :userId")
    suspend fun getUnfinishedShift(userId: Long): List<ShiftEntity>

    @Delete
    suspend fun delete(item: ShiftEntity)
}
