package com.lorrelix.clockIn.model

/**
 * Represents the current state of a notification click from the user,
 * together with the network and unknown error flags.
 */
data class NotificationState(
    val userIntent: UserIntent,
    val isNetworkError: Boolean,
    val isUnknownError: Boolean = false,
    val notificationData: NotificationData?
)
