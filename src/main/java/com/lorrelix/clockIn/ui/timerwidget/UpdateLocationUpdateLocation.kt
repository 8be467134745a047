/*
 * Hands a newly received location straight to the caller's update callback, unchanged.
 */
package com.lorrelix.clockIn.ui.timerwidget

import android.location.Location

private suspend fun updateLocationUpdateLocation(
    onLocationUpdated: suspend (Location) -> Unit,
    newLocation: Location
) {
    onLocationUpdated(newLocation)
}
