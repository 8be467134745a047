/*
 * Keeps key–value system properties in system_properties and offers blocking, suspending, LiveData
 * and Flow readers. Every getter runs the same query for the value column of the key, so the
 * Integer, Boolean and String names do not change the SQL, and turning the value into a type is
 * left to the caller. Both insert methods replace conflicting rows instead of failing.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.lorrelix.checklist.core.model.SystemProperty

import kotlinx.coroutines.flow.Flow

@Dao
interface SystemPropertyDao {
    /**
     * REPLACE overwrites a conflicting row rather than aborting, so sending the same properties
     * again updates them in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(properties: List<SystemProperty>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSuspend(properties: List<SystemProperty>)

    /**
     * Returns the number of rows deleted, which is 0 when the key was absent.
     */
    @Query("DELETE FROM system_properties WHERE key = :key")
    fun deleteStringProperty(key: String): Int

    @Query("SELECT value FROM system_properties WHERE key = :key")
    fun getStringProperty(key: String): SystemProperty?

    @Query("SELECT value FROM system_properties WHERE key = :key")
    fun getIntegerProperty(key: String): SystemProperty?

    @Query("SELECT value FROM system_properties WHERE key = :key")
    fun getBooleanProperty(key: String): SystemProperty?

    @Query("SELECT value FROM system_properties WHERE key = :key")
    suspend fun getIntegerPropertySuspend(key: String): SystemProperty?

    @Query("SELECT value FROM system_properties WHERE key = :key")
    suspend fun getBooleanPropertySuspend(key: String): SystemProperty?

    @Query("SELECT value FROM system_properties WHERE key = :key")
    fun getBooleanPropertyAsLiveData(key: String): LiveData<SystemProperty?>

    /**
     * Room emits again whenever system_properties changes, and emits null while no row has the
     * key.
     */
    @Query("SELECT value FROM system_properties WHERE key = :key")
    fun getBooleanPropertyAsFlow(key: String): Flow<SystemProperty?>

    @Query("SELECT value FROM system_properties WHERE key = :key")
    suspend fun getBooleanPropertyString(key: String): SystemProperty?

    @Query("delete from system_properties")
    fun deleteAll()
}
