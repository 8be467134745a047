/*
 * Drives the location confirmation screen. updateLocation asks the interactor for a fix, and each
 * fix stored in userLocation is mapped into a LocationDto that combines it with the fixed shop
 * data and range. Needs for permissions, service settings or resolvable errors reported by the
 * location manager are wrapped in Event and posted to LiveData for the view to act on. Shop
 * coordinates and the acceptable range are read once at construction.
 */
package com.lorrelix.checklist.locationConfirmation.presentation.confirmLocation

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.locationConfirmation.domain.interactors.ConfirmLocationInteractor
import com.lorrelix.checklist.locationConfirmation.domain.models.ConfirmShop
import com.lorrelix.checklist.locationConfirmation.domain.models.LocationDto

class ConfirmLocationViewModel(
    private val confirmShop: ConfirmShop,
    val interactor: ConfirmLocationInteractor
) : ViewModel() {

    private val _requestPermissionEvent = MutableLiveData<Event<Array<String>>>()
    val requestPermissionEvent: LiveData<Event<Array<String>>> = _requestPermissionEvent

    private val _permissionsNotGrantedEvent = MutableLiveData<Event<Unit>>()
    val permissionsNotGrantedEvent: LiveData<Event<Unit>> = _permissionsNotGrantedEvent

    private val _showServicesSettingsEvent = MutableLiveData<Event<Pair<String, Int>>>()
    val showServicesSettingsEvent: LiveData<Event<Pair<String, Int>>> = _showServicesSettingsEvent

    private val _resolveLocationExceptionEvent = MutableLiveData<Event<CustomResolvableApiException>>()
    val resolveLocationExceptionEvent: LiveData<Event<CustomResolvableApiException>>
        get() = _resolveLocationExceptionEvent

    val shop = MutableLiveData<ConfirmShop>(confirmShop)

    /**
     * Read once at construction, and the DTO truncates it with toInt, so 200.5 would show as 200.
     */
    private val acceptableRange: Double = interactor.getAcceptableRange()

    private val userLocation = MutableLiveData<Location?>()

    /**
     * Null unless both coordinates are present, so the DTO never carries half a shop position.
     */
    private val shopLatLng: Pair<Double, Double>? =
        if (confirmShop.shopLat == null || confirmShop.shopLng == null)
            null
        else
            confirmShop.shopLat to confirmShop.shopLng

    /**
     * Recomputed on each userLocation change. A null location gives a null userLatLng, and the
     * out-of-range decision is left to the location manager, which receives the raw nullable
     * coordinates.
     */
    val locationData: LiveData<LocationDto> = userLocation.map { currentUserLocation ->
        val userLatLng = currentUserLocation?.let { it.latitude to it.longitude }

        LocationDto(
            userLatLng = userLatLng,
            shopLatLng = shopLatLng,
            shopName = confirmShop.shopName,
            shopAddress = confirmShop.shopAddress,
            acceptableRange = acceptableRange.toInt(),
            isOutOfRange = interactor.isLocationOutOfRange(
                currentUserLocation, confirmShop.shopLat, confirmShop.shopLng
            )
        )
    }

    fun updateLocation() {
        interactor.updateLocation(object : LocationManager.UpdateLocationListener {
            override fun updateLocation(newLocation: Location?) {
                // Null fixes are dropped, so the last location stays shown. Setting value, unlike
                // postValue in the other callbacks, must happen on the main thread.
                newLocation?.let { userLocation.value = newLocation }
            }

            override fun needPermissions(permissions: Array<String>) {
                _requestPermissionEvent.postValue(Event(arrayOf(*permissions)))
            }

            override fun needServicesPermissions(servicesPackageName: String, message: Int) {
                _showServicesSettingsEvent.postValue(Event(servicesPackageName to message))
            }

            override fun needResolveApiException(rae: CustomResolvableApiException) {
                _resolveLocationExceptionEvent.postValue(Event(rae))
            }

        })
    }

    fun permissionsNotGranted() {
        // Lets the view report a refused permission request so observers can react to it.
        _permissionsNotGrantedEvent.postValue(Event(Unit))
    }

}
