/*
 * Decides whether the clock-in module is available and signals when the timer screen should open.
 * When the view model is created, an IO coroutine combines a tenant boolean property with a role
 * check and publishes the result as a nullable state, where null means the answer is not known
 * yet. Each call to openTimerFragment reads a system property. If that property is true or absent,
 * it sends one event through a channel and logs an analytics event.
 */
package com.lorrelix.clockIn.ui.simpletimerfragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.clockIn.repository.TimerRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SimpleTimerViewModel(
    private val repo: TimerRepo,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val systemPropertyRepo: SystemPropertyRepo,
) : ViewModel() {

    companion object {
        private const val ROLE_CLOCK_IN_ENABLE = "WFM_TIME_TRACKING"
    }

    /**
     * Channel() with no capacity is a rendezvous channel, and receiveAsFlow hands each event to a
     * single collector. So send suspends until a collector takes the event.
     */
    private val openTimerFragmentChannel = Channel<Boolean>()

    val openTimerFragment: Flow<Boolean> = openTimerFragmentChannel.receiveAsFlow()

    private val clockinModuleEnabledState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isClockinModuleEnabled: StateFlow<Boolean?> = clockinModuleEnabledState

    init {
        initClockInModule()
    }

    private fun initClockInModule() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both the tenant module flag and the user role are required
            val isModuleEnabled = tenantPropertyRepo.getBoolean("modules.wfm.enable") ?: false
            clockinModuleEnabledState.emit(
                repo.isRoleExist(ROLE_CLOCK_IN_ENABLE) && isModuleEnabled
            )
        }
    }

    fun openTimerFragment() {
        viewModelScope.launch {
            // A missing property counts as true, so drilldown stays on unless the property
            // explicitly turns it off.
            val isDrilldown = systemPropertyRepo.getBooleanProperty("wfm.timer.drilldown") ?: true
            if (isDrilldown) {
                openTimerFragmentChannel.send(true)
                Analytics.log(Analytics.Event.storeScreen_clockin_click)
            }
        }
    }
}
