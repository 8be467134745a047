/*
 * Supplies the shop list for the report's shop chooser and sends the chosen shops back. items is a
 * chain: each refresh re-reads the last known location, asks the interactor for shops for it,
 * marks those whose id is in selectedItems, and then filters them again whenever the search query
 * changes. done passes the chosen id/name pairs to the shared report view model and fires a
 * one-shot event.
 */
package com.lorrelix.checklist.ui.reportShopChooser

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.model.ShopChooserView
import com.lorrelix.checklist.ui.report.ReportSharedViewModel
import com.lorrelix.checklist.util.Resource

class ShopChooserViewModel(
    private val interactor: ShopChooserInteractor,
    internal val selectedItems: List<Int>,
    private val sharedViewModel: ReportSharedViewModel,
    locationManager: LocationManager,
    app: Application
) : AndroidViewModel(app) {

    /**
     * The location is requested once, at construction, through a callback. items emits nothing
     * until that callback sets a value, and refresh does not ask for a new location.
     */
    private val lastKnownLocation = MutableLiveData<Location>().apply {
        locationManager.getLastKnownLocation(app) { location ->
            value = location
        }
    }

    fun getDoneEvent(): LiveData<Event<Unit>> = _doneEvent
    private val _doneEvent = MutableLiveData<Event<Unit>>()

    /**
     * Both sources start with a value so the chain runs without user input. The empty query lets
     * every shop through.
     */
    private val search = MutableLiveData<String>().apply { value = "" }
    private val refresh = MutableLiveData<Unit>().apply { value = Unit }
    val items: LiveData<Resource<List<ShopChooserView>>> = refresh
        .switchMap { lastKnownLocation.map { it } }
        .switchMap { interactor.getData(it) }
        .map { data ->
            if (data.status == NetworkState.Status.SUCCESS) {
                // Selection flags are written into the loaded items in place, and only for a
                // successful result.
                data.requireData().forEach { item ->
                    item.selected = selectedItems.contains(item.id)
                }
            }
            data
        }
        .switchMap { data ->
            search.map { query ->
                if (data.status == NetworkState.Status.SUCCESS) {
                    // Only successful data is filtered. Loading and error resources pass through
                    // unchanged whatever the query.
                    Resource.success(filterByQuery(query, data.requireData()))
                } else {
                    data
                }
            }
        }

    fun search(query: String) {
        search.value = query
    }

    fun done(items: List<Pair<Int, String>>) {
        sharedViewModel.setShops(items)
        _doneEvent.value = Unit.toEvent()
    }

    fun refresh() {
        refresh.value = Unit
    }

    internal fun filterByQuery(query: String, data: List<ShopChooserView>): List<ShopChooserView> {
        return when {
            // An empty query returns the list as is. Otherwise a query of "ab" keeps a shop whose
            // name contains "AB" in any case, or whose sap equals "ab" exactly.
            data.isEmpty() || query.isEmpty() -> data
            else -> {
                data.filter {
                    it.name.contains(query, ignoreCase = true) || it.sap == query
                }
            }
        }

    }
}
