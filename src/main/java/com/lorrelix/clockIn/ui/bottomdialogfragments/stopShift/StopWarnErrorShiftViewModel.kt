/*
 * Builds the content of the stop-shift bottom sheet from a TimerGeoRule. During init, WARN and
 * ERROR are each mapped to a StopShiftScreenState carrying title, description and button string
 * ids plus the finishComment flag, which is published once through read-only LiveData.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.stopShift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.model.StopShiftScreenState
import com.lorrelix.clockIn.model.TimerGeoRule

class StopWarnErrorShiftViewModel(private val state: TimerGeoRule, private val finishComment:Boolean) : ViewModel() {
    private val _screenState = MutableLiveData<StopShiftScreenState>()
    val screenState: LiveData<StopShiftScreenState> = _screenState

    init {
        initScreen()
    }

    private fun initScreen() {
        // Any other rule leaves screenState without a value, so its observers are never called.
        // The value is set in init, before anything can observe it.
        when(state){
            TimerGeoRule.WARN -> _screenState.value = StopShiftScreenState(
                R.string.wfm_finish_shift_outside_warning_title,
                R.string.wfm_finish_shift_outside_warning_description,
                R.string.wfm_will_finish_later,
                finishComment
            )
            TimerGeoRule.ERROR -> _screenState.value = StopShiftScreenState(
                R.string.wfm_supervisor_forbids_completing_shift_outside_title,
                R.string.wfm_supervisor_forbids_start_shift_outside_description,
                R.string.wfm_ok,
                finishComment
            )
            else -> {}
        }
    }
}
