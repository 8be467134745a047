/*
 * Picks the checklist screen's start page and holds the search query and filter. Init counts
 * EDITING checklists in the background and posts a one-shot start-page event. Query and filter
 * feed zipLiveData, whose combined stream getSearchEvent returns, so each setter updates that
 * stream.
 */
package com.lorrelix.checklist.ui.canbanChecklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.ui.filterChecklist.FilterChecklistBottomSheetFragment.Filter
import com.lorrelix.checklist.util.zipLiveData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CanbanChecklistViewModel(checklistRepo: ChecklistRepo) : ViewModel() {

    private val cd = CompositeDisposable()

    private val _startPageEvent: MutableLiveData<Event<Int>>
    val startPageEvent: LiveData<Event<Int>> get() = _startPageEvent

    private val _openFilterEvent = MutableLiveData<Event<Filter?>>()
    val openFilterEvent: LiveData<Event<Filter?>> get() = _openFilterEvent
    private val query = MutableLiveData("")
    private val _filter = MutableLiveData(Filter(isGroupCategory = isGrouping()))

    val filter: LiveData<Filter> get() = _filter

    private val searchEvent = zipLiveData(query, _filter)

    init {
        val live = MutableLiveData<Event<Int>>()
        // A missing count becomes 0, so 3 editing checklists give an event of 1 and none gives 0;
        // the value is posted from the io thread.
        cd.add(
            checklistRepo.getCountSingle(State.EDITING)
                .subscribeOn(Schedulers.io())
                .toSingle(0)
                // open the second page when there are checklists in editing
                .map { if (it > 0) 1 else 0 }
                .subscribe { live.postValue(it.toEvent()) }
        )
        _startPageEvent = live
    }

    fun openFilter() {
        // The current filter, which is null if unset, is sent as a one-shot Event.
        _openFilterEvent.value = _filter.value.toEvent()
    }

    fun searchQuery(query: String) {
        this.query.value = query
    }

    fun searchFilter(filter: Filter) {
        _filter.value = filter
    }

    fun resetFilter() {
        _filter.value = Filter()
    }

    fun getSearchEvent(): LiveData<Pair<String, Filter>> = searchEvent

    /**
     * True only when the property is exactly true and the user setting is on; a missing property
     * counts as off.
     */
    private fun isGrouping(): Boolean =
        SystemPropertyRepo.getBooleanProperty("modules.checks_grouping.enable") == true &&
                AppSettings.getInstance().isGroupChecklists


    override fun onCleared() {
        super.onCleared()
        // Disposes the count subscription so it cannot post after the ViewModel is cleared.
        cd.clear()
    }
}
