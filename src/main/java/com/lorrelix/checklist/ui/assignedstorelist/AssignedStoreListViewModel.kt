/*
 * Exposes the assigned shops as a LiveData list that is filtered by a search query, sorted by name
 * or distance, and tagged with each shop's distance from the user. The interactor's shop flow is
 * combined with a location flow, then with the query and sort-type state flows, so any of them
 * emitting rebuilds the list. Search and sort calls only update those state flows. Refreshing
 * enqueues a sync request and does not touch the list itself.
 */
package com.lorrelix.checklist.ui.assignedstorelist

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.LocationUtils
import com.lorrelix.checklist.core.utils.location.CoroutineLocationManager
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.ui.assignedstorelist.contract.AssignedShopListInteractor
import com.lorrelix.checklist.ui.assignedstorelist.model.StoreSortType
import com.lorrelix.checklist.ui.assignedstorelist.model.StoreWithDistance
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

class AssignedStoreListViewModel(
    private val interactor: AssignedShopListInteractor,
    private val locationManager: CoroutineLocationManager
) : ViewModel() {

    private val _storesSearchQuery = MutableStateFlow("")
    private val _storesSortType = MutableStateFlow(StoreSortType.DISTANCE)

    /**
     * combine emits only after every source has emitted once, so no list appears until the
     * location flow sends a location or a null on error. The query is matched as a substring of
     * "locality sap", so an empty query keeps every shop.
     */
    val observeStores: LiveData<List<StoreWithDistance>> = observeLocation(interactor.observeStores())
        .combine(_storesSearchQuery) { stores, query ->
            stores.filter { (it.store.locality + " " + it.store.sap).lowercase().contains(query) }
        }
        .combine(_storesSortType) { stores, sortType ->
            when (sortType) {
                // The name key joins locality and sap with no space, unlike the search key.
                StoreSortType.NAME -> stores.sortedBy { (it.store.locality + it.store.sap).lowercase() }
                // sortedBy places null distances first, and every distance is null while a shop is
                // selected or no location is known.
                StoreSortType.DISTANCE -> stores.sortedBy { it.distance }
            }
        }.asLiveData()

    fun refreshStores() {
        SyncManager.enqueue(BaseSyncManager.SyncRequest.AllOrgstruct)
    }

    fun searchStores(query: String) {
        // Lowercased here because the filter compares against a lowercased key.
        _storesSearchQuery.value = query.lowercase()
    }

    fun sortStores(sortType: StoreSortType) {
        Analytics.log(
            Analytics.Event.chooseStoreScreen_filters_switch,
            mapOf(
                Analytics.Attribute.filter to when (sortType) {
                    StoreSortType.NAME -> "byName"
                    StoreSortType.DISTANCE -> "byDistance"
                }
            )
        )
        // A state flow ignores an equal value, so re-choosing the current sort emits nothing,
        // though the analytics event is still logged.
        _storesSortType.value = sortType
    }

    private fun observeLocation(stores: Flow<List<Shop>>): Flow<List<StoreWithDistance>> {
        return stores.combine(
            callbackFlow<Location?> {
                // Update errors are sent as null so the combined list still emits, just without
                // distances.
                locationManager.updateLocation(
                    viewModelScope,
                    onLocationUpdated = { location -> this.trySend(location) },
                    onLocationUpdateError = { this.trySend(null) }
                )
                // Suspends to keep the channel open for later location updates until collection
                // stops.
                awaitClose { }
            }
        ) { shops, location ->
            // With a shop already selected, distances are not shown
            if (interactor.getSelectedShop() != null) {
                shops.map { shop ->
                    shop.toStoreWithDistance(null)
                }
            } else {
                shops.map { shop ->
                    shop.toStoreWithDistance(location)
                }
            }
        }
    }


    private fun Shop.toStoreWithDistance(userLocation: Location?): StoreWithDistance {
        return if (userLocation == null) {
            StoreWithDistance(store = this, distance = null)
        } else {
            val shopDistance = LocationUtils.getDistanceToShop(latitude, longitude, userLocation)
            StoreWithDistance(store = this, distance = shopDistance)
        }
    }
}
