/*
 * Gives the location-confirmation screen three operations. It reads the allowed distance from a
 * system property. It passes range checks and location requests straight to LocationManager,
 * supplying the stored Application as the context for requests.
 */
package com.lorrelix.checklist.locationConfirmation.domain.interactors

import android.app.Application
import android.location.Location

import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.utils.location.LocationManager

class ConfirmLocationInteractor(
    private val context: Application,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val locationManager: LocationManager
) {

    // Falls back to 200 when the server property is not set
    fun getAcceptableRange(): Double {
        // An integer property of 150 becomes 150.0, and only a missing property gives the default.
        return systemPropertyRepo.getIntegerProperty("mobile.geolocation.distance")
            ?.toDouble() ?: 200.0
    }

    fun isLocationOutOfRange(
        currentLocation: Location?, shopLatitude: Double?, shopLongitude: Double?
    ): Boolean {
        return locationManager.isLocationOutOfRange(
            currentLocation, shopLatitude, shopLongitude
        )
    }

    fun updateLocation(listener: LocationManager.UpdateLocationListener) {
        locationManager.updateLocation(context, listener)
    }

}
