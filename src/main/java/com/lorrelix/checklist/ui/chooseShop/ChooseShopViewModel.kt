/*
 * Drives the choose-shop screen by exposing the selected shop, a message counter and one-shot
 * events as LiveData. When the observed shops have none selected, it asks locationManager for a
 * location once. Every listener callback then ends in the interactor's nearest-store search, with
 * null in place of a location when permissions, services or an API resolution are missing.
 */
package com.lorrelix.checklist.ui.chooseShop

import android.app.Application
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.comment.data.repository.observeIsCommentFeatureEnabled
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ChooseShopViewModel(
    private val context: Application,
    private val interactors: ChooseShopInteractors,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val locationManager: LocationManager,
    val localizationManager: LocalizationManager
) : ViewModel() {

    companion object {
        private const val TAG = "ChooseShopViewModel"
    }

    /**
     * Set the first time the selected-store mapping finds no selected shop, so that path starts
     * only one location update per ViewModel; the permissions path below keeps its own flag.
     */
    internal var isLocationRequestedFromLiveData = false
    private var isLocationRequestedFromPermissionsGranted = false

    private val _openShopListEvent = MutableLiveData<Event<Unit>>()
    // Starts with an explicit null value, so observers receive null right away
    private val _requestLocationPermissions = MutableLiveData<Event<Array<out String>>?>(null)
    val requestLocationPermissions: LiveData<Event<Array<out String>>?> =
        _requestLocationPermissions
    private val _permissionsNotGrantedEvent = MutableLiveData<Event<Unit>>()
    val permissionsNotGrantedEvent: LiveData<Event<Unit>> = _permissionsNotGrantedEvent

    /**
     * Emits nothing until the comment feature flag first reports true, then mirrors the
     * all-messages counter; an upstream error is logged and ends the stream instead of failing the
     * LiveData.
     */
    val messageCounter: LiveData<MessageCounter> = flow {
        tenantPropertyRepo.observeIsCommentFeatureEnabled()
            .first { it }
        emitAll(
            interactors.observeMessageCounterForAll()
                .catch { e ->
                    Log.e(TAG, "error observing message counter", e)
                }
        )
    }.asLiveData()

    /**
     * A getter, so each read builds a new LiveData over the interactor's pair. Both lists must be
     * non-empty, or the result is null. Example: first has 3 shops and second has 2 with none
     * selected, so the first emission starts a location update and yields null, and later ones
     * just yield null.
     */
    val observeSelectedStore: LiveData<ShopAll?>
        get() = interactors.selectStoreInteractor.getObserveAvailableStores()
            .map { stores ->
                if (stores.first.isEmpty() || stores.second.isEmpty()) {
                    null
                } else {
                    stores.second.firstOrNull { it.isSelected }
                        ?: if (!isLocationRequestedFromLiveData) {
                            isLocationRequestedFromLiveData = true
                            locationManager.updateLocation(context, updateLocationListener)
                            null
                        } else {
                            null
                        }

                }
            }
            .asLiveData()

    val openShopListEvent: LiveData<Event<Unit>> = _openShopListEvent

    fun openShopList() {

        Analytics.log(Analytics.Event.storeScreen_chooseStore_click)

        _openShopListEvent.value = Unit.toEvent()
    }

    /**
     * Starts at most one location update from the permission grant, independent of the one started
     * by observeSelectedStore.
     */
    fun permissionsGranted() {
        if (!isLocationRequestedFromPermissionsGranted) {
            isLocationRequestedFromPermissionsGranted = true
            locationManager.updateLocation(context, updateLocationListener)
        }
    }

    /**
     * Runs the nearest-store search without a location before telling the UI that permissions were
     * refused.
     */
    fun permissionsNotGranted() {
        determineNearestStore(null)
        _permissionsNotGrantedEvent.postValue(Event(Unit))
    }

    /**
     * Declared after the members that use it; this is fine because it is read only from the getter
     * and methods, which run after construction.
     */
    private val updateLocationListener = object : LocationManager.UpdateLocationListener {
        override fun updateLocation(newLocation: Location?) {
            determineNearestStore(newLocation)
        }

        override fun needPermissions(permissions: Array<String>) {
            // Only the first permission request reaches the UI; once the field holds an event,
            // later requests skip the prompt and search with no location.
            if (_requestLocationPermissions.value == null) {
                _requestLocationPermissions.postValue(permissions.toEvent())
            } else {
                determineNearestStore(null)
            }
        }

        override fun needServicesPermissions(
            servicesPackageName: String,
            message: Int
        ) {
            determineNearestStore(null)
        }

        override fun needResolveApiException(rae: CustomResolvableApiException) {
            determineNearestStore(null)
        }
    }

    /**
     * Launched in viewModelScope, so the search stops if the ViewModel is cleared.
     */
    private fun determineNearestStore(location: Location?) {
        viewModelScope.launch {
            interactors.selectStoreInteractor.determineNearestStore(location)
        }
    }

    /**
     * Balances the updateLocation calls by cancelling through the same locationManager.
     */
    override fun onCleared() {
        locationManager.cancelUpdateLocation()
    }

    /**
     * Enqueues a full sync without observing its result.
     */
    fun sync() {
        SyncManager.enqueue(BaseSyncManager.SyncRequest.FullSync)
    }
}
