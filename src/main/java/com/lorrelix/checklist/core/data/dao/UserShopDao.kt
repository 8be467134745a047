/*
 * Stores and reads the rl_user_shop rows that link users to shops. insertAll uses the default
 * abort strategy, so a duplicate key makes the insert fail.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.UserShop

@Dao
interface UserShopDao {

    @Insert
    suspend fun insertAll(items: List<UserShop>) //save relations between user id and shop id

    @Query("DELETE FROM rl_user_shop")
    fun deleteAll()

    @Query("SELECT * FROM rl_user_shop")
    suspend fun getUsersShop(): List<UserShop>

}
