/*
 * Maps GeoCheck to and from its constant name; null passes through, and unknown names make valueOf
 * throw.
 */
package com.lorrelix.checklist.core.net.model

object GeoCheckConverter {
    @JvmStatic
    fun toGeoCheck(value: String?): GeoCheck? = value?.let { GeoCheck.valueOf(value) }
    @JvmStatic
    fun fromGeoCheck(geoCheck: GeoCheck?): String? = geoCheck?.name
}
