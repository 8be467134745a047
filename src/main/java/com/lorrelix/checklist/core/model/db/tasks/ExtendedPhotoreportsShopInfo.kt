/*
 * Pairs a shop id with its name, and either may be null.
 */
package com.lorrelix.checklist.core.model.db.tasks

data class ExtendedPhotoreportsShopInfo(
    val shopId: Long?,
    val shopName: String?
)
