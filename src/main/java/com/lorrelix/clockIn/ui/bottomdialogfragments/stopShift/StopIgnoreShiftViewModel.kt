/*
 * Holds the finishComment flag given at construction and publishes it once, from init, as the
 * LiveData the stop-shift sheet observes to decide whether a comment is required.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.stopShift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StopIgnoreShiftViewModel(private val finishComment: Boolean) : ViewModel() {
    private val _screenState = MutableLiveData<Boolean>()
    val screenState: LiveData<Boolean> = _screenState

    init {
        getDataScreen()
    }

    private fun getDataScreen() {
        _screenState.value = finishComment
    }
}
