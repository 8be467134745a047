/*
 * Immutable shop record with coordinates, cluster and group ids, and selection flags; equality
 * compares every constructor field.
 */
package com.lorrelix.checklist.core.model

data class ShopAll(
    val id: Long,
    val sap: String?,
    val locality: String?,
    val address: String?,
    val city: String,
    val active: Boolean,
    val latitude: Double,
    val longitude: Double,
    val clusterId: Int,
    val groupShopId: Int,
    val isSelected: Boolean,
    val isSelectedNotLocation:Boolean=false
)
