/*
 * Stores one visit to a store in the visit_store table. The indexes on store_id and remote_id
 * speed up lookups by shop or by server id.
 */
package com.lorrelix.checklist.core.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "visit_store",
    indices = [Index(value = ["store_id"], unique = false, name = "store_id"), Index(
        value = ["remote_id"],
        unique = false,
        name = "remote_id"
    )]
)
/**
 * When visitId is 0, Room generates the key on insert. finishDate, comment and remoteId stay null
 * until they are set.
 */
data class Visit(
    @PrimaryKey(autoGenerate = true)
    var visitId: Long = 0,
    @ColumnInfo(name = "store_id")
    var shopId: Long,
    @ColumnInfo(name = "is_active")
    var isActive: Boolean,
    @ColumnInfo(name = "user_fio")
    var userFio: String,
    @ColumnInfo(name = "finish_date")
    var finishDate: Long? = null,
    @ColumnInfo(name = "start_date")
    var startDate: Long,
    var comment: String? = null,
    @ColumnInfo(
        name = "remote_id",
        index = true
    ) val remoteId: String? = null
)
