package com.lorrelix.clockIn.ui.timerwidget

import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException

/**
 * Marks the location update as failed before passing the resolvable exception on to the UI.
 */
private suspend fun updateLocationNeedResolveApiException(
    onLocationUpdateError: suspend () -> Unit,
    model: TimerWidgetViewModel,
    rae: CustomResolvableApiException
) {
    // Indicate an error with the location data
    onLocationUpdateError()

    // Send the resolvable exception to the UI
    model._resolveLocationException
        .emit(rae)
}
