package com.lorrelix.clockIn.ui.timerwidget

/**
 * Reports the error first; the pair holds the package name first and the message second.
 */
private suspend fun updateLocationNeedServicesPermissions(
    onLocationUpdateError: suspend () -> Unit,
    model: TimerWidgetViewModel,
    servicesPackageName: String,
    message: Int
) {
    // Indicate an error with the location data
    onLocationUpdateError()

    // Send the packageName and message to show to the UI
    model._showServicesSettings
        .emit(Pair(servicesPackageName, message))
}
