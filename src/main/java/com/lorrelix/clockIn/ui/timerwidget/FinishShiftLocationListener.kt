/*
 * Passes location callbacks from LocationManager to the timer widget view models while a shift is
 * being finished. A new location goes to the interactor's getFinishShiftParameters together with a
 * range check, and the result is passed to processShiftParameters with the stored screen. Each
 * permission, services or resolvable-exception callback first sets the timer back to InProgress
 * with the progress bar off, then emits the request on a flow of inlineViewModel. Every coroutine
 * is launched in inlineViewModel's scope, while timer state and shift logic go through viewModel.
 */
package com.lorrelix.clockIn.ui.timerwidget

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.clockIn.model.ScreenWfm
import com.lorrelix.clockIn.model.TimerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FinishShiftLocationListener(
    private val inlineViewModel: TimerWidgetViewModel,
    private val viewModel: TimerWidgetViewModel,
    private val screenWfm: ScreenWfm,
) : LocationManager.UpdateLocationListener {
    override fun updateLocation(newLocation: Location?) {
        // Runs on Dispatchers.IO so the interactor call stays off the main thread; a null
        // newLocation is passed on unchanged.
        inlineViewModel.viewModelScope.launch(Dispatchers.IO) {
            // The lambda lets the interactor test newLocation against the latitude, longitude and
            // radius it supplies.
            viewModel.timerWidgetInteractor.getFinishShiftParameters(
                newLocation
            ) { latitude, longitude, radius ->
                viewModel.isLocationOutOfRange(newLocation, latitude, longitude, radius)
            }.let {
                viewModel.processShiftParameters(it, screenWfm)
            }
        }
    }

    override fun needPermissions(permissions: Array<String>) {
        inlineViewModel.viewModelScope.launch {
            // Turns the progress bar off and keeps the timer InProgress before the request is
            // emitted, so the finish attempt is not left loading; time is copied unchanged.
            viewModel._timerState.emit(
                viewModel._timerState.value.copy(
                    time = viewModel._timerState.value.time,
                    state = TimerState.State.InProgress,
                    isProgressBarActive = false
                )
            )
            inlineViewModel._requestPermission.emit(permissions)
        }
    }

    override fun needServicesPermissions(servicesPackageName: String, message: Int) {
        inlineViewModel.viewModelScope.launch {
            viewModel._timerState.emit(
                viewModel._timerState.value.copy(
                    time = viewModel._timerState.value.time,
                    state = TimerState.State.InProgress,
                    isProgressBarActive = false
                )
            )
            // The package name and message are sent together as one Pair.
            inlineViewModel._showServicesSettings.emit(servicesPackageName to message)
        }
    }

    override fun needResolveApiException(rae: CustomResolvableApiException) {
        inlineViewModel.viewModelScope.launch {
            viewModel._timerState.emit(
                viewModel._timerState.value.copy(
                    time = viewModel._timerState.value.time,
                    state = TimerState.State.InProgress,
                    isProgressBarActive = false
                )
            )
            inlineViewModel._resolveLocationException.emit(rae)
        }
    }
}
