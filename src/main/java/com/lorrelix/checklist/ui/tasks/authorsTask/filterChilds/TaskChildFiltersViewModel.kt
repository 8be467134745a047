/*
 * Backs a filter screen for child tasks by exposing the interactor's temporary filter and turning
 * button presses into navigation events that carry the ids already chosen. Ids returned from the
 * selection screens are loaded as shops, regions or divisions from the org-structure repository on
 * the IO dispatcher and handed to the interactor. Each of the three lookups keeps its own job, so
 * a newer selection cancels an older one that is still loading.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.util.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskChildFiltersViewModel(
    private val filterInteractor: TaskChildFilterInteractor,
    private val orgstructRepo: OrgstructRepo
) : ViewModel() {
    /**
     * Holds the interactor's temporary-filter reference, which the show methods read to seed each
     * selection screen.
     */
    val tempFilter = filterInteractor.tempFilter

    private val _showSelectStatusesScreenEvent = MutableLiveData<Event<Unit>>()
    val showSelectStatusesScreenEvent: LiveData<Event<Unit>> = _showSelectStatusesScreenEvent

    private val _navigateToSelectShopsEvent = MutableLiveData<Event<List<Long>?>>()
    val navigateToSelectShopsEvent: LiveData<Event<List<Long>?>> = _navigateToSelectShopsEvent

    private val _navigateToSelectRegionsEvent = MutableLiveData<Event<List<Long>?>>()
    val navigateToSelectRegionsEvent: LiveData<Event<List<Long>?>> = _navigateToSelectRegionsEvent

    private val _navigateToSelectDivisionsEvent = MutableLiveData<Event<List<Long>?>>()
    val navigateToSelectDivisionsEvent: LiveData<Event<List<Long>?>> = _navigateToSelectDivisionsEvent

    /**
     * One job per lookup, so cancelling a shops load never stops a regions or divisions load.
     */
    private var shopsJob: Job? = null
    private var regionsJob: Job? = null
    private var divisionsJob: Job? = null

    fun showSelectStatusesScreen() {
        _showSelectStatusesScreenEvent.call()
    }

    fun showSelectRegionsScreen() {
        // Null when the filter or its region list is null; otherwise the chosen ids, so regions
        // with ids 4 and 9 give [4, 9].
        _navigateToSelectRegionsEvent.value = Event(tempFilter.value?.regions?.map { it.id })
    }

    fun showSelectDivisionsScreen() {
        _navigateToSelectDivisionsEvent.value = Event(tempFilter.value?.divisions?.map { it.id })
    }

    fun showSelectShopsScreen() {
        _navigateToSelectShopsEvent.value = Event(tempFilter.value?.shops?.map { it.id })
    }

    fun applyFilters() {
        filterInteractor.applyFilter()
    }

    fun resetFilters() {
        filterInteractor.resetTempFilter()
    }



    fun setShopIds(selectedShopIds: List<Long>?) {
        // Cancelling first stops a slower earlier lookup from finishing later and overwriting this
        // choice, including the cleared list set in the empty branch.
        shopsJob?.cancel()
        // Null and empty input both clear shops at once, without a repository call.
        if (selectedShopIds != null && selectedShopIds.isNotEmpty()) {
            shopsJob = viewModelScope.launch {
                // The read runs on the IO dispatcher, and the result reaches the interactor back
                // on the viewModelScope dispatcher.
                val shops = withContext(Dispatchers.IO) { orgstructRepo.getShopsByIds(selectedShopIds) }
                filterInteractor.setShops(shops)
            }
        } else {
            filterInteractor.setShops(emptyList())
        }
    }

    fun setRegionsIds(selectedRegionsIds: List<Long>?) {
        regionsJob?.cancel()
        if (selectedRegionsIds != null && selectedRegionsIds.isNotEmpty()) {
            regionsJob = viewModelScope.launch {
                val regions = withContext(Dispatchers.IO) { orgstructRepo.getRegionsByIds(selectedRegionsIds) }
                filterInteractor.setRegions(regions)
            }
        } else {
            filterInteractor.setRegions(emptyList())
        }
    }

    fun setDivisionsIds(selectedDivisionsIds: List<Long>?) {
        // Same cancel-then-load order as shops, applied to divisions.
        divisionsJob?.cancel()
        if (selectedDivisionsIds != null && selectedDivisionsIds.isNotEmpty()) {
            divisionsJob = viewModelScope.launch {
                val divisions = withContext(Dispatchers.IO) { orgstructRepo.getDivisionsByIds(selectedDivisionsIds) }
                filterInteractor.setDivisions(divisions)
            }
        } else {
            filterInteractor.setDivisions(emptyList())
        }
    }



    fun clearFilters() {
        filterInteractor.clearTempFilter()
    }

    fun setStatuses(statuses: HashSet<TaskChildFilter.Status>) {
        filterInteractor.setStatuses(statuses)
    }
}
