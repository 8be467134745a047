/*
 * This Room entity stores one tenant property row, keyed by a string; value and title may be null,
 * but type may not.
 */
package com.lorrelix.checklist.core.tenantproperty

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tenant_property_table")
data class TenantProperty(
    @PrimaryKey @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "value") val value: String?,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "title") val title: String?,
)
