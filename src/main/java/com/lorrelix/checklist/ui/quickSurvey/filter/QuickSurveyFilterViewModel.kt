/*
 * Exposes the draft quick-survey filter to the filter screen and passes user actions on to
 * QuickSurveyFilterInteractor. The list of subordinate ids is loaded lazily from QuickSurveyRepo
 * through a liveData builder. That list drives both the "my subordinates" toggle and navigation to
 * executor selection. Date-picker and navigation requests are sent to the view as one-off event
 * LiveData values.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.util.call

class QuickSurveyFilterViewModel(
    private val filterInteractor: QuickSurveyFilterInteractor,
    private val quickSurveyRepo: QuickSurveyRepo
) : ViewModel() {

    val tempFilter = filterInteractor.tempFilter
    /**
     * The block runs once this LiveData is observed, and its value stays null until the repository
     * call emits.
     */
    val mySubordinates: LiveData<List<Long>> = liveData {
        try {
            emit(quickSurveyRepo.getMySubordinatesIds())
        } catch (e: Exception) {
            // fall back to an empty list when loading fails
            emit(listOf())
        }
    }
    private val _showDatePickerEvent = MutableLiveData<Event<Unit>>()
    val showDatePickerEvent: LiveData<Event<Unit>> = _showDatePickerEvent
    private val _navigateToSelectExecutorsEvent = MutableLiveData<Event<List<Long>>>()
    val navigateToSelectExecutorsEvent: LiveData<Event<List<Long>>> =
        _navigateToSelectExecutorsEvent

    fun selectMy() {
        filterInteractor.selectMy()
    }

    fun selectMySubordinates() {
        // Acts as a toggle. If the list has not loaded yet, null is passed, and the interactor
        // then leaves the flag off.
        if (filterInteractor.isMySubordinatesActive()) {
            filterInteractor.setSubordinates(null)
        } else {
            filterInteractor.selectMySubordinates(mySubordinates.value)
        }
    }

    fun showDatePicker() {
        _showDatePickerEvent.call()
    }

    fun chooseDates(createdFrom: Long?, createdTo: Long?) {
        filterInteractor.chooseDates(createdFrom, createdTo)
    }

    fun setOnlyToday() {
        filterInteractor.setOnlyToday()
    }

    fun clearFilters() {
        filterInteractor.clearTempFilter()
    }

    fun resetFilters() {
        filterInteractor.resetTempFilter()
    }

    fun applyFilters() {
        filterInteractor.applyFilter()
    }

    fun navigateToSelectExecutors() {
        // Nothing is posted until the subordinate list has loaded.
        mySubordinates.value?.let { _navigateToSelectExecutorsEvent.postValue(Event(it)) }
    }
}
