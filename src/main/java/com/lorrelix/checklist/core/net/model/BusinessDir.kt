/*
 * Holds a nullable id and name with optional start and finish GeoCheck values.
 */
package com.lorrelix.checklist.core.net.model

import com.google.gson.annotations.JsonAdapter

data class BusinessDir(
    val id: Int?,
    val name: String?,
    @JsonAdapter(GsonGeoCheckAdapter::class)
    val geoCheckStart: GeoCheck?,
    @JsonAdapter(GsonGeoCheckAdapter::class)
    val geoCheckFinish: GeoCheck?
)
