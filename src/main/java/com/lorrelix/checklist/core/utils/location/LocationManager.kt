/*
 * Defines the location contract. updateLocation reports through UpdateLocationListener either a
 * location or what must be obtained first: permissions, a services action, or a resolvable API
 * exception. cancelUpdateLocation stops these reports. The remaining methods answer one-off
 * questions about the last location, permissions and distance to a shop.
 */
package com.lorrelix.checklist.core.utils.location

import android.content.Context
import android.content.IntentSender
import android.location.Location

interface LocationManager {

    interface UpdateLocationListener {

        fun updateLocation(newLocation: Location?)

        fun needPermissions(permissions: Array<String>)

        fun needServicesPermissions(servicesPackageName: String, message: Int)

        @Throws(IntentSender.SendIntentException::class)
        fun needResolveApiException(rae: CustomResolvableApiException)
    }

    /**
     * The listener is nullable.
     */
    fun updateLocation(context: Context, listener: UpdateLocationListener?)

    fun cancelUpdateLocation()

    fun getLastKnownLocation(context: Context, callback: (Location?) -> Unit)

    fun getLocationPermissions(): Array<String>

    fun isLocationOutOfRange(
        currentLocation: Location?,
        shopLatitude: Double?,
        shopLongitude: Double?,
    ): Boolean

    fun checkLocationPermissions(context: Context?): Boolean

    companion object {

        /**
         * This is the threshold used by isLocationOutOfRange checks.
         */
        const val ACCEPTABLE_RANGE = 200f
    }
}
