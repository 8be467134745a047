/*
 * Describes a shop built from JSON by Jackson through the constructor's property names.
 */
package com.lorrelix.checklist.core.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Shop(
    @JsonProperty("id") val id: Long,
    @JsonProperty("sap") val sap: String?,
    @JsonProperty("locality") val locality: String?,
    @JsonProperty("address") val address: String?,
    @JsonProperty("city") val city: String? = null,
    @JsonProperty("active") val active: Boolean,
    @JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") val longitude: Double,
    @JsonProperty("clusterId") val clusterId: Int,
    @JsonProperty("groupShopId") val groupShopId: Int,

    ) {
    /**
     * Declared outside the constructor, so it stays out of equals, hashCode, toString and copy,
     * and reads 0L until set.
     */
    @JsonProperty("directorId")
    var directorId: Long = 0L

    var planned: Boolean = false

    /**
     * Same for these flags, which start false, false and true.
     */
    var selected: Boolean = false

    var enabled: Boolean = true
}
