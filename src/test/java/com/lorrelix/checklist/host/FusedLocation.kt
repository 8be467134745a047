package com.lorrelix.checklist.host

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The host's part: Google Play services' fused location provider, which a device has and
 * Robolectric doesn't (its clients fail with "LocationServices.API is not available"). As on a
 * device, the fused provider's fixes are those of the platform's GPS provider: the last known one,
 * and while a request runs, the GPS's fixes (the first at once where the GPS has one), each no sooner than the
 * request's fastest interval after the last.
 * Registered for every test in robolectric.properties.
 */
@Implements(FusedLocationProviderClient::class, isInAndroidSdk = false)
class HostFusedLocationClient {
    @RealObject
    private lateinit var client: FusedLocationProviderClient
    private val listeners = HashMap<LocationCallback, LocationListener>()
    private val gps get() = client.applicationContext.getSystemService(LocationManager::class.java)

    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(gps.getLastKnownLocation(LocationManager.GPS_PROVIDER))

    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        // A request hears of fixes no more often than its fastest interval allows.
        var delivered: Long? = null
        val listener = LocationListener { fix ->
            val now = SystemClock.elapsedRealtime()
            if (delivered.let { it == null || now - it >= request.fastestInterval }) {
                delivered = now
                callback.onLocationResult(LocationResult.create(listOf(fix)))
            }
        }
        listeners[callback] = listener
        val on = looper ?: Looper.myLooper()!!
        gps.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, on)
        gps.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { fix -> Handler(on).post { if (listeners[callback] === listener) listener.onLocationChanged(fix) } }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let(gps::removeUpdates)
        return Tasks.forResult(null)
    }
}

/** Play services' check of the location settings: met while the GPS provider is on. */
@Implements(SettingsClient::class, isInAndroidSdk = false)
class HostLocationSettingsClient {
    @RealObject
    private lateinit var client: SettingsClient

    @Implementation
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        if (client.applicationContext.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Tasks.forResult(LocationSettingsResponse())
        } else {
            Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
        }
}
