/*
 * Drives a filter chooser screen by loading chooser items of one ChooserType from the repository
 * and re-querying when the last known location or the search text changes. Each item is marked
 * checked when its id is in the current selection. The UI reports single checks through checkItem
 * and bulk toggling through selectAll. confirmSelected then writes the choice into the shared
 * Filter on the IO dispatcher, narrows dependent regions and shops, and emits the filter before
 * closing, or emits an error event if anything throws.
 */
package com.lorrelix.checklist.ui.contact.filtersChooser

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.model.ChooserItem
import com.lorrelix.checklist.model.ChooserType
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.util.post
import com.lorrelix.checklist.util.zipLiveData
import com.lorrelix.checklist.util.zipLiveDataWithNulls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilterChooserViewModel(
    application: Application,
    private val repo: OrgstructRepo,
    private val type: ChooserType,
    private val filter: Filter,
    locationManager: LocationManager,
    selectedItem: List<FilterItem>
) : AndroidViewModel(application) {

    private val lastKnownLocation = MutableLiveData<Location>()

    private val _searchEvent = MutableLiveData<String>()

    /**
     * switchMap swaps in a fresh repository query for each new location and search pair, so
     * results of an earlier query stop arriving once the inputs change.
     */
    private val _items = zipLiveDataWithNulls(lastKnownLocation, _searchEvent).switchMap { (location, search) ->
        repo.getItems(type, search, location, filter)
    }

    private val _selectedItems = MutableLiveData<List<FilterItem>>(selectedItem)

    /**
     * Recomputes whenever either the loaded items or the selection changes, reports the pair
     * (selected count, loaded count), e.g. 2 of 10, and sets isChecked on the item objects in
     * place.
     */
    val items: LiveData<List<ChooserItem>> = zipLiveData(_items, _selectedItems).map {
        _checkItemEvent.value = Pair(it.second.size, it.first.size)
        it.first.onEach { item ->
            item.isChecked = it.second.map { it.id }.indexOf(item.id) != -1
        }
    }

    private val _checkItemEvent = MutableLiveData<Pair<Int, Int>>()

    val checkItemEvent: LiveData<Pair<Int, Int>>
        get() = _checkItemEvent

    private val _selectAllEvent = MutableLiveData<Boolean>()

    /**
     * While true, confirmation takes every loaded item instead of _selectedItems, because
     * selectAll(true) leaves _selectedItems unchanged; any single check clears it.
     */
    private var isAllSelected = false

    val selectAllEvent: LiveData<Boolean>
        get() = _selectAllEvent

    private val _closeFragmentEvent = MutableLiveData<Event<Unit>>()

    val closeFragmentEvent: LiveData<Event<Unit>>
        get() = _closeFragmentEvent

    init {
        locationManager.getLastKnownLocation(application) {
            lastKnownLocation.value = it
        }
    }

    fun checkItem(checkedItems: List<FilterItem>, totalCount: Int) {
        _checkItemEvent.value = Pair(checkedItems.size, totalCount)
        isAllSelected = false
        _selectedItems.value = checkedItems
    }

    fun selectAll(isSelect: Boolean) {
        // Before the first load this is 0, so the event reads (0, 0).
        val totalCount = _items.value?.size ?: 0
        _checkItemEvent.value = if (isSelect) Pair(totalCount, totalCount) else Pair(0, totalCount)
        isAllSelected = isSelect
        _selectAllEvent.value = isSelect
        if (!isSelect) _selectedItems.value = emptyList()
    }

    fun search(search: String? = null) {
        _searchEvent.value = search
    }

    fun confirmSelected() {
        val items = if (isAllSelected) {
            // Rebuilds FilterItems from the id and title of the shown items; if nothing has loaded
            // yet, an empty list is used below.
            this.items.value?.map { FilterItem(it.id, it.title) }
        } else _selectedItems.value
        selectFilters(items ?: emptyList(), type)
    }

    fun closeFragment() {
        _closeFragmentEvent.post()
    }

    private val _selectFiltersEvent = MutableLiveData<Event<Filter>>()
    val selectFiltersEvent: LiveData<Event<Filter>>
        get() = _selectFiltersEvent

    private val _showErrorEvent = MutableLiveData<Event<Unit>>()
    val showErrorEvent: LiveData<Event<Unit>>
        get() = _showErrorEvent

    private fun selectFilters(list: List<FilterItem>, type: ChooserType) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                when (type) {
                    ChooserType.BUSINESS_DIRECTION -> filter.addBusinessDirections(list)
                    ChooserType.DIVISION -> {
                        filter.addDivisions(list)

                        // Keeps only regions that belong to the chosen divisions and were already
                        // selected: with regions A and B selected and divisions covering B and C,
                        // only B remains.
                        val regions = repo.getRegionsOrAll(filter.divisions.map { it.id }, emptyList())
                        filter.addRegions(regions.intersect(filter.regions).toList())
                        updateShops(filter)
                    }
                    ChooserType.REGION -> {
                        filter.addRegions(list)
                        updateShops(filter)
                    }
                    ChooserType.SHOP -> filter.addShops(list)
                }
                // Reached only if every repository call succeeded; on an exception the fragment
                // stays open and only the error event is posted.
                _selectFiltersEvent.post(filter)
                closeFragment()
            } catch (e: Exception) {
                e.printStackTrace()
                _showErrorEvent.post()
            }
        }
    }

    // Keeps only the selected shops that still belong to the chosen divisions and regions
    private suspend fun updateShops(filter: Filter) {
        val shops = repo.getShopsOrAll(filter.divisions, filter.regions, filter.shops)
        filter.addShops(shops.intersect(filter.shops).toList())
    }
}
