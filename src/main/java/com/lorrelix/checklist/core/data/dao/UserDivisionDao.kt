package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.UserDivision

@Dao
interface UserDivisionDao {

    /**
     * Without a conflict strategy, a duplicate key aborts the whole batch.
     */
    @Insert
    suspend fun insertAll(items: List<UserDivision>) //save relations between user id and division id

    @Query("DELETE FROM rl_user_division")
    fun deleteAll()

}
