package com.lorrelix.checklist.core.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.ForeignKey.Companion.NO_ACTION
import androidx.room.Index

/**
 * Links cascade away when the region is deleted. The composite key lets each
 * user-region pair appear only once.
 */
@Entity(
    primaryKeys = ["userId", "regionId"],
    foreignKeys = [
        ForeignKey(
            entity = Region::class,
            parentColumns = ["id"],
            childColumns = ["regionId"],
            onDelete = CASCADE,
            onUpdate = NO_ACTION
        )],
    tableName = "user_region_link",
    indices = [Index(value = ["userId"], name = "index_user_region_link_user_id_fk")]
)
data class UserRegion(
    val userId: Long,
    val regionId: Long
)
