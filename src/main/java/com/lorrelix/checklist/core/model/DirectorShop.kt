/*
 * Pairs a user id with a shop id; identical pairs compare equal.
 */
package com.lorrelix.checklist.core.model

data class DirectorShop(
    val userId: Long,
    val shopId: Long
)
