/*
 * Chooses the error sheet's title and description resources once, at construction, and exposes
 * them only as read-only LiveData.
 */
package com.lorrelix.clockIn.ui.bottomdialogfragments.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrelix.clockIn.R
import com.lorrelix.clockIn.model.UserIntent

class ErrorNetworkViewModel(
    private val type: UserIntent,
    private val isUnknownError: Boolean
) : ViewModel() {

    private val _dataScreen = MutableLiveData<Int>()
    val dataScreen: LiveData<Int> = _dataScreen

    private val _errorStringRes = MutableLiveData<Int>()
    val errorStringRes: LiveData<Int> = _errorStringRes

    /**
     * Running in init means both values are already set before the fragment observes, and LiveData
     * hands the latest value to each new observer.
     */
    init {
        resolve()
    }

    private fun resolve() {
        // Intents other than starting or finishing a shift leave the title unset, so the layout's
        // own text stays.
        when (type) {
            UserIntent.START_SHIFT -> {
                _dataScreen.value = R.string.wfm_timer_start_error_common_title
            }

            UserIntent.FINISH_SHIFT -> {
                _dataScreen.value = R.string.wfm_timer_finish_error_common_title
            }

            else -> {}
        }
        if(isUnknownError) {
            _errorStringRes.value = R.string.wfm_timer_finish_error_unknown_description
        } else {
            _errorStringRes.value = R.string.wfm_timer_finish_error_common_description
        }
    }
}
