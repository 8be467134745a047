/*
 * This Room DAO reads and writes tenant_property_table rows by key, as suspend calls, blocking
 * calls or a Flow.
 */
package com.lorrelix.checklist.core.tenantproperty

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TenantPropertyDao {

    /**
     * REPLACE overwrites any row with the same key, so insertAll works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(properties: List<TenantProperty>)

    /**
     * This suspend lookup reads once. observeByKey runs the same query as a Flow, which emits
     * again when the table changes.
     */
    @Query("SELECT * FROM tenant_property_table WHERE `key` = :key LIMIT 1")
    suspend fun getByKey(key: String): TenantProperty?

    @Query("SELECT * FROM tenant_property_table WHERE `key` = :key LIMIT 1")
    fun observeByKey(key: String): Flow<TenantProperty?>

    /**
     * This lookup and getBooleanProperty are blocking, non-suspend calls. By default Room rejects
     * them on the main thread.
     */
    @Query("SELECT * FROM tenant_property_table WHERE `key` = :key LIMIT 1")
    fun getTenantPropertyByKey(key: String): TenantProperty?

    @Query("SELECT * FROM tenant_property_table WHERE `key` = :key LIMIT 1")
    fun getBooleanProperty(key: String): TenantProperty?
}
