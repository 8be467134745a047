package com.lorrelix.checklist.core.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.ForeignKey.Companion.NO_ACTION
import androidx.room.Index

/**
 * Links cascade away when the shop is deleted. The parent key here is shopId,
 * not id as for divisions and regions.
 */
@Entity(
    primaryKeys = ["userId", "shopId"],
    foreignKeys = [ForeignKey(
        entity = Shop::class,
        parentColumns = ["shopId"],
        childColumns = ["shopId"],
        onDelete = CASCADE, onUpdate = NO_ACTION
    )],
    tableName = "user_store_link",
    indices = [Index(
        value = ["shopId"],
        name = "index_user_store_link_store_id_fk"
    ), Index(value = ["userId"], name = "index_user_store_link_user_id_fk")]
)
data class UserShop(
    val userId: Long,
    val shopId: Long
)
