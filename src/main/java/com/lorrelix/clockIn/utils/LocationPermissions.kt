/*
 * Reports whether both fine and coarse location permissions are granted for a given context, and
 * exposes the same two-permission array publicly.
 */
package com.lorrelix.clockIn.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object LocationPermissions {

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Returns true only when every entry is granted, so a single denial makes it false.
     */
    fun isLocationPermissionGranted(context: Context): Boolean =
        locationPermissions.map {
            ContextCompat.checkSelfPermission(context, it)
        }.all {
            it == PackageManager.PERMISSION_GRANTED
        }
}
