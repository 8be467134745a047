/*
 * Handles location-manager callbacks when a shift is being started. A new location is turned, on
 * the IO dispatcher, into start-shift parameters, which the view model then processes for the
 * given screen. The permission, services and resolvable-exception callbacks all first set the
 * timer state back to Idle, keeping its time. They then emit a one-off request on the outer view
 * model's flows so the UI can act.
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

class StartNewShiftLocationListener(
    private val outerViewModel: TimerWidgetViewModel,
    private val viewModel: TimerWidgetViewModel,
    private val screenWfm: ScreenWfm,
    viewModel1: TimerWidgetViewModel
) : LocationManager.UpdateLocationListener {

    override fun updateLocation(
        newLocation: Location?
    ) {
        outerViewModel.viewModelScope.launch(Dispatchers.IO) {
            // The lambda lets the interactor ask the view model whether the location is outside
            // the fence built from the centre latitude, longitude and orgFence1. The location is
            // passed on as received, so it may be null.
            viewModel.timerWidgetInteractor
                .getStartShiftParameters(newLocation) { orgFenceCenterLat, orgFenceCenterLon, orgFence1 ->
                viewModel.isLocationOutOfRange(
                    newLocation,
                    orgFenceCenterLat,
                    orgFenceCenterLon,
                    orgFence1
                )
            }
                .apply {
                    // apply hands the interactor's result, as this, to processShiftParameters
                    // together with screenWfm.
                    viewModel.processShiftParameters(this, screenWfm)
                }
        }
    }

    override fun needPermissions(permissions: Array<String>) {
        outerViewModel.viewModelScope.launch {
            // Both emits run in one coroutine, in order, so the timer is already Idle when the
            // permission request is published. The displayed time is copied over unchanged.
            viewModel._timerState.emit(
                viewModel._timerState.value.copy(
                    state = TimerState.State.Idle,
                    time = viewModel._timerState.value.time
                )
            )
            outerViewModel._requestPermission.emit(permissions)
        }
    }

    override fun needServicesPermissions(servicesPackageName: String, message: Int) {
        outerViewModel.viewModelScope.launch {
            // Same Idle reset as in needPermissions, done before the settings request.
            viewModel._timerState.emit(
                viewModel._timerState.value.copy(
                    state = TimerState.State.Idle,
                    time = viewModel._timerState.value.time
                )
            )
            outerViewModel._showServicesSettings.emit(Pair(servicesPackageName, message))
        }
    }

    override fun needResolveApiException(rae: CustomResolvableApiException) {
        outerViewModel.viewModelScope.launch {
            // Same Idle reset, done before the exception is handed to the UI.
            viewModel._timerState.emit(
                viewModel._timerState.value.copy(
                    state = TimerState.State.Idle,
                    time = viewModel._timerState.value.time
                )
            )
            outerViewModel._resolveLocationException.emit(rae)
        }
    }
}
