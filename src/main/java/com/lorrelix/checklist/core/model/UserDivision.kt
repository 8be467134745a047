package com.lorrelix.checklist.core.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.ForeignKey.Companion.NO_ACTION
import androidx.room.Index

/**
 * Deleting a division removes its links. The composite key leads with userId, so only
 * divisionId gets its own index.
 */
@Entity(
    primaryKeys = ["userId", "divisionId"],
    foreignKeys = [ForeignKey(
        entity = Division::class,
        parentColumns = ["id"],
        childColumns = ["divisionId"],
        onDelete = CASCADE, onUpdate = NO_ACTION
    )],
    tableName = "user_division_link",
    indices = [Index(value = ["divisionId"], name = "index_user_division_link_division_id_fk")]
)
data class UserDivision(
    val userId: Long,
    val divisionId: Long
)
