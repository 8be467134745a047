/*
 * Holds one comment text with its server id. Its id defaults to 0, so Room's autoGenerate assigns
 * the key.
 */
package com.lorrelix.checklist.core.model.db.tasks

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class ReturnTaskComments (
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "server_id") val serverId: Long,
    @ColumnInfo(name = "comment") val comment: String,
)
