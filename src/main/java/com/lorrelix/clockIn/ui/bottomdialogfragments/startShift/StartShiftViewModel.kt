/*
 * Builds the content of the start-shift bottom sheet from the TimerGeoRule passed in at
 * construction. During init, WARN and ERROR are each mapped to a StartShiftScreenState holding
 * title, description and button string resource ids, which is published once through read-only
 * LiveData.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.startShift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.model.StartShiftScreenState
import com.lorrelix.clockIn.model.TimerGeoRule

class StartShiftViewModel(private val state:TimerGeoRule) : ViewModel() {
    private val _dataScreen = MutableLiveData<StartShiftScreenState>()
    val dataScreen: LiveData<StartShiftScreenState> = _dataScreen

    init {
        initScreen()
    }

    private fun initScreen() {
        // This runs synchronously in init, so the value is set before any observer can attach. Any
        // other rule leaves dataScreen without a value, so its observers are never called.
        when(state){
            TimerGeoRule.WARN -> _dataScreen.value = StartShiftScreenState(
                R.string.wfm_start_shift_outside_warning_title,
                R.string.wfm_start_shift_outside_warning_description,
                R.string.wfm_will_start_later
            )
            TimerGeoRule.ERROR -> _dataScreen.value = StartShiftScreenState(
                R.string.wfm_supervisor_forbids_start_shift_outside_title,
                R.string.wfm_supervisor_forbids_start_shift_outside_description,
                R.string.wfm_ok
            )
            else -> {}
        }
    }
}
