package com.lorrelix.clockIn.model

/**
 * A position in the timer requests and responses of the clock-in API.
 */
data class LocationUser(val latitude: Double, val longitude: Double)
