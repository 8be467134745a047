package com.lorrelix.checklist.core.utils

import android.location.Location

object LocationUtils {

    /**
     * Metres from [location] to the shop at [latitude], [longitude]. With no location every shop
     * is equally far: Float.MAX_VALUE.
     */
    @JvmStatic
    fun getDistanceToShop(latitude: Double, longitude: Double, location: Location?): Float {
        if (location == null) return Float.MAX_VALUE
        val shopLocation = Location("").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
        return shopLocation.distanceTo(location)
    }
}
