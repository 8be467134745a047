/*
 * Stores contact roles: insert replaces rows that share a primary key, and deleteAll empties
 * contact_role; deleteAll is not suspend, so it blocks its caller.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.ContactRole

@Dao
interface ContactRoleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(contactRoles: List<ContactRole>)

    @Query("DELETE FROM contact_role")
    fun deleteAll()

}
