package com.lorrelix.clockIn.model

import java.io.Serializable

/**
 * A shop or user position handed between the clock-in dialogs in fragment arguments, so it is
 * Serializable.
 */
data class LocationDataSerializable(val lat: Double, val lon: Double) : Serializable
