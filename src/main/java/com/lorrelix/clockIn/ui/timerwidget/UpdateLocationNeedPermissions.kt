package com.lorrelix.clockIn.ui.timerwidget

/**
 * Reports the error first, then asks the UI for these permissions.
 */
private suspend fun updateLocationNeedPermissions(
    onLocationUpdateError: suspend () -> Unit,
    model: TimerWidgetViewModel,
    permissions: Array<String>
) {
    // Indicate an error with the location data
    onLocationUpdateError()

    // Send the permissions that are needed to the UI
    model._requestPermission
        .emit(permissions)
}
