/*
 * Replaces stored roles wholesale: updateOrInsert deletes every AccountRole row then inserts the
 * list in one transaction, so an empty list leaves no roles.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorrelix.checklist.core.model.AccountRole

@Dao
interface AccountRoleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(accountRoles: List<AccountRole>)

    @Transaction
    suspend fun updateOrInsert(accountRoles: List<AccountRole>){
        deleteAll()
        insert(accountRoles)
    }

    @Query("DELETE FROM AccountRole")
    suspend fun deleteAll()
}
