/*
 * Turns the callback-based LocationManager into suspend handlers that run on a coroutine scope the
 * caller passes in. updateLocation registers one anonymous listener. Each listener callback
 * launches its own coroutine and forwards either the new location or a LocationRequestException
 * subtype. Because each delivery is a separate launch, the order in which handlers run depends on
 * the scope's dispatcher.
 */
package com.lorrelix.checklist.core.utils.location

import android.app.Application
import android.location.Location
import com.lorrelix.checklist.core.utils.location.model.LocationRequestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineLocationManager(
    private val appContext: Application,
    private val locationManager: LocationManager,
) {

    /**
     * Returns nothing. Results come only through the two handlers, each time locationManager calls
     * the listener, and that may happen more than once.
     */
    fun updateLocation(
        scope: CoroutineScope,
        onLocationUpdated: suspend (Location?) -> Unit,
        onLocationUpdateError: suspend (LocationRequestException) -> Unit,
    ) {
        locationManager.updateLocation(
            appContext,
            object : LocationManager.UpdateLocationListener {
                override fun updateLocation(newLocation: Location?) {
                    // launch lets a plain callback call a suspend handler. If the scope is already
                    // cancelled, the handler body does not run.
                    scope.launch {
                        onLocationUpdated.invoke(newLocation)
                    }
                }

                // The array of missing permissions is copied into a List before it is handed to
                // the error handler.
                override fun needPermissions(permissions: Array<String>) {
                    scope.launch {
                        onLocationUpdateError.invoke(
                            LocationRequestException.PermissionsRequestedException(
                                permissions.toList()
                            )
                        )
                    }
                }

                // The package name and the message Int pass through unchanged.
                override fun needServicesPermissions(servicesPackageName: String, message: Int) {
                    scope.launch {
                        onLocationUpdateError.invoke(
                            LocationRequestException.ServicePermissionsRequestedException(
                                servicesPackageName,
                                message
                            )
                        )
                    }
                }

                // The wrapped exception is passed on so the caller can build an
                // IntentSenderRequest from it.
                override fun needResolveApiException(rae: CustomResolvableApiException) {
                    scope.launch {
                        onLocationUpdateError.invoke(
                            LocationRequestException.SendIntentRequestedException(
                                customResolvableApiException = rae
                            )
                        )
                    }
                }
            }
        )
    }
}
