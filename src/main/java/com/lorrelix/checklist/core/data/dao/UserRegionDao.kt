package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.UserRegion

@Dao
interface UserRegionDao {

    /**
     * A duplicate key aborts the whole batch, as there is no conflict strategy.
     */
    @Insert
    suspend fun insertAll(items: List<UserRegion>) //save relations between user id and region id

    @Query("DELETE FROM rl_user_region")
    fun deleteAll()

}
