/*
 * This class wraps TenantPropertyDao and turns stored value strings into Int, Boolean or String.
 * Every getter returns null when the key has no row or the value is null.
 */
package com.lorrelix.checklist.core.tenantproperty

import com.lorrelix.checklist.core.data.WrsDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reads and stores tenant property values in the local database.
 */
class TenantPropertyRepo(private val wrsDB: WrsDB) {

    /**
     * The getter fetches the DAO from wrsDB on each access.
     */
    private val tenantPropertyDao: TenantPropertyDao get() = wrsDB.tenantPropertyDao

    suspend fun insertAll(properties: List<TenantProperty>) =
        tenantPropertyDao.insertAll(properties)

    /**
     * toInt throws NumberFormatException on non-numeric text: "12" gives 12, but "abc" throws.
     */
    suspend fun getInt(key: String): Int? =
        tenantPropertyDao.getByKey(key)?.value?.toInt()

    /**
     * toBoolean is true only for "true" in any case, so "1" or "yes" gives false.
     */
    suspend fun getBoolean(key: String): Boolean? =
        tenantPropertyDao.getByKey(key)?.value?.toBoolean()

    /**
     * This is a blocking, non-suspend variant, the same as getBooleanTenantPropertyByKey.
     */
    fun getBooleanProperty(key: String): Boolean? =
        tenantPropertyDao.getBooleanProperty(key)?.value?.toBoolean()

    fun getBooleanTenantPropertyByKey(key: String): Boolean? =
        tenantPropertyDao.getTenantPropertyByKey(key)?.value?.toBoolean()

    suspend fun getString(key: String): String? =
        tenantPropertyDao.getByKey(key)?.value

    /**
     * Each emission from the DAO is parsed with the same null and toBoolean rules.
     */
    fun observeBoolean(key: String): Flow<Boolean?> =
        tenantPropertyDao.observeByKey(key).map { it?.value?.toBoolean() }
}
