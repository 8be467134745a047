package com.lorrelix.clockIn.model

/**
 * Represents the required data required to handle a notification for the clock-in/out action
 */
data class NotificationData(
    val state: TimerGeoRule,
    val shopLocation: LocationDataSerializable?,
    val userLocation: LocationDataSerializable?,
    val range: Long,
    val finishComment: Boolean
)
