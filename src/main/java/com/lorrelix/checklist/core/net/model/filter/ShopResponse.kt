/*
 * Shop record read with Gson; JSON active fills isActive and JSON clusterId fills regionId, while
 * locality, address and city may be null.
 */
package com.lorrelix.checklist.core.net.model.filter

import com.google.gson.annotations.SerializedName

data class ShopResponse(
    val id: Long,
    @SerializedName("active") val isActive: Boolean,
    val sap: String,
    val locality: String?,
    val address: String?,
    val city: String?,
    val latitude: Double,
    val longitude: Double,
    @SerializedName("clusterId") val regionId: Long,
)
