/*
 * Finds the device position through the fused location provider and reports it to an
 * UpdateLocationListener, and also checks whether a position is too far from a shop. The public
 * updateLocation first checks permission, then location settings. On success it reads the last
 * known location and passes it to checkLocation. checkLocation starts a live update request when
 * GPS or network is on, and otherwise hands the last location straight to the listener. Each live
 * request adds a cancel action to a shared list that cancelUpdateLocation drains, and a timer
 * stops the request after TIMEOUT.
 */
package com.lorrelix.checklist.core.utils.location

import android.Manifest
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.utils.PermissionUtils

/**
 * Update interval for the live request: 1000 × 60 × 1 = 60,000 ms.
 */
private const val INTERVAL: Long = 1000L * 60 * 1// 1 minute
private const val FASTEST_INTERVAL: Long = 1000L * 30 // 0.5 minute
/**
 * Lifetime of a live request. If no result arrives within 20,000 ms, the listener is sent null.
 */
private const val TIMEOUT: Long = 1000L * 20 // 20 seconds

class LocationManagerImpl(
    val systemPropertyRepo: SystemPropertyRepo
) : LocationManager {

    /**
     * One cancel action per live request that is still running. The timeout removes its own entry,
     * and cancelUpdateLocation runs and clears all of them.
     */
    private val cancelLocationActions = mutableListOf<() -> Unit>()

    override fun isLocationOutOfRange(
        currentLocation: Location?,
        shopLatitude: Double?,
        shopLongitude: Double?
    ): Boolean {
        // A missing position or missing shop coordinates counts as out of range.
        if (currentLocation == null || shopLatitude == null || shopLongitude == null) {
            return true
        }

        val shopLocation = Location("").apply {
            latitude = shopLatitude
            longitude = shopLongitude
        }

        // Allowed distance in meters, 200 when the property is absent. With the property set to
        // 150, a position 180 m from the shop is out of range. Without the property, the same
        // position is within range.
        val range =
            systemPropertyRepo.getIntegerProperty("mobile.geolocation.distance")?.toFloat() ?: 200f

        return shopLocation.distanceTo(currentLocation) > range
    }

    override fun updateLocation(context: Context, listener: LocationManager.UpdateLocationListener?) {
        if (checkLocationPermissions(context)) {
            val settingsClient = LocationServices.getSettingsClient(context)
            val locationRequest = createLocationRequest()

            val lsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()

            // The settings check runs first, and the last-location lookup is started only from its
            // success listener.
            val locationClient = LocationServices.getFusedLocationProviderClient(context)
                settingsClient.checkLocationSettings(lsRequest)
                .addOnSuccessListener {
                    locationClient.lastLocation
                        .addOnSuccessListener { location ->
                            Log.d(TAG, "Last location success")
                            checkLocation(listener, location, locationClient, locationRequest)
                        }
                        .addOnFailureListener {
                            Log.d(TAG, "Last location failure")
                            checkLocation(listener, null, locationClient, locationRequest)
                        }
                }
                .addOnFailureListener { exception ->
                    val statusCode = (exception as ApiException).statusCode
                    Log.d(
                        TAG,
                        "SettingsClient: Status code = $statusCode; Fail: ${exception.localizedMessage}"
                    )
                    exception.printStackTrace()

                    // The status code decides between asking the user to fix settings and trying
                    // for a location anyway.
                    when (statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            Log.d(
                                TAG,
                                "SettingsClient: RESOLUTION_REQUIRED"
                            )

                            try {
                                if (exception is ResolvableApiException) {
                                    Log.d(TAG, "SettingsClient: start ResolvableApiException")
                                    val customException =
                                        CustomResolvableApiException(exception)
                                    // The exception is wrapped and handed to the listener so the
                                    // caller can start the resolution. No location is reported on
                                    // this path.
                                    listener?.needResolveApiException(customException)
                                } else {
                                    Log.d(TAG, "SettingsClient: Non-resolvable ApiException")
                                    exception.printStackTrace()
                                }
                            } catch (sendEx: IntentSender.SendIntentException) {
                                Log.d(TAG, "SendIntentException: " + sendEx.localizedMessage)
                                sendEx.printStackTrace()
                            }
                        }

                        else -> {
                            // Other settings failures still go through checkLocation, with no last
                            // location to fall back on.
                            checkLocation(listener, null, locationClient, locationRequest)
                        }
                    }
                }
        } else {
            // Without permission no location work starts, and the listener receives the
            // permissions to request.
            listener?.needPermissions(getLocationPermissions())
        }
    }

    /**
     * Set by the first result or by a cancel action. The timeout reads it to decide whether to
     * report null. It is reset at the start of every live request.
     */
    private var isUpdated = false

    private fun updateLocation(
        listener: LocationManager.UpdateLocationListener?,
        client: FusedLocationProviderClient,
        locationRequest: LocationRequest
    ) {
        isUpdated = false
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                isUpdated = true
                result.run {
                    if (listener != null) {
                        if (locations.size > 0) {
                            // Reports the last entry of the batch, or result.lastLocation when the
                            // batch is empty.
                            listener.updateLocation(locations[locations.size - 1])
                        } else {
                            listener.updateLocation(result.lastLocation)
                        }
                    }
                }
            }
        }
        // Callbacks are delivered on the looper of the calling thread.
        client.requestLocationUpdates(locationRequest, callback, Looper.myLooper())

        val handler = Handler()
        // Stops updates, drops the pending timeout and marks the request as finished, so a
        // cancelled request never reports null.
        val cancelAction = {
            client.removeLocationUpdates(callback)
            handler.removeCallbacksAndMessages(null)
            isUpdated = true
        }
        cancelLocationActions.add(cancelAction)
        // The request is stopped after TIMEOUT even when results came in. The listener may
        // therefore get more than one location before then.
        handler.postDelayed({
            cancelLocationActions.remove(cancelAction)
            client.removeLocationUpdates(callback)
            if (!isUpdated) {
                listener?.updateLocation(null)
            }
        }, TIMEOUT)
    }

    /**
     * Reads only the cached location, with no settings check or live request. It answers null when
     * permission is missing or the lookup fails.
     */
    override fun getLastKnownLocation(context: Context, callback: (Location?) -> Unit) {
        if (checkLocationPermissions(context)) {
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .addOnSuccessListener { callback(it) }
                .addOnFailureListener { callback(null) }
        } else {
            callback(null)
        }
    }

    /**
     * The one permission here is the same one checkLocationPermissions tests, so granting it makes
     * that check pass.
     */
    override fun getLocationPermissions() = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    override fun checkLocationPermissions(context: Context?): Boolean = context != null &&
            PermissionUtils.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun cancelUpdateLocation() {
        // Each pending request is stopped and its timer removed before the list is emptied.
        cancelLocationActions.forEach { it() }
        cancelLocationActions.clear()
    }

    /**
     * Asks for high-accuracy fixes, no faster than every 30 seconds.
     */
    private fun createLocationRequest() = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = INTERVAL
        fastestInterval = FASTEST_INTERVAL
    }

    /**
     * A live request needs an enabled provider. Without one, the last location (possibly null) is
     * the final answer.
     */
    internal fun checkLocation(
        listener: LocationManager.UpdateLocationListener?,
        lastLocation: Location?,
        client: FusedLocationProviderClient,
        locationRequest: LocationRequest
    ) {
        val context = client.applicationContext
        if (isLocationServiceEnabled(context)) {
            updateLocation(listener, client, locationRequest)
        } else {
            listener?.updateLocation(lastLocation)
        }
    }

    /**
     * True when GPS or network is enabled. A null context or manager, or an exception from a
     * provider query, counts as disabled.
     */
    private fun isLocationServiceEnabled(context: Context?): Boolean {
        var result = false
        if (context == null) {
            return false
        }

        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager?
        if (locationManager == null) {
            return false
        }

        var gpsEnabled = false

        try {
            gpsEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        } catch (exception: Exception) {
        }

        var networkEnabled = false

        try {
            networkEnabled = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        } catch (exception: Exception) {
        }

        if (gpsEnabled || networkEnabled) {
            result = true
        }

        return result
    }

    companion object {
        internal const val TAG = "LocationManagerImpl"
    }
}
