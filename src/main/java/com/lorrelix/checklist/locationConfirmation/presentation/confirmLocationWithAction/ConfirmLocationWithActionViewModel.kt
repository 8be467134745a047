/*
 * Drives a screen that confirms the user's position against a shop's coordinates. updateLocation
 * asks the interactor for a fix, and the listener sends each outcome to its own one-shot Event
 * stream: a permission request, a services settings prompt, a resolvable API exception or a
 * GPS-off notice. A fix that does arrive is stored in userLocation. locationData maps each stored
 * value into a LocationDto carrying the range check. confirmLocation reads that stored value, so
 * calling it before any fix arrives yields null coordinates, which are emitted only in
 * MODE_WARNING.
 */
package com.lorrelix.checklist.locationConfirmation.presentation.confirmLocationWithAction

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

class ConfirmLocationWithActionViewModel(
    private val confirmShop: ConfirmShop,
    private val mode: LocationDto.Mode,
    val interactor: ConfirmLocationInteractor
) : ViewModel() {

    private val _requestPermissionEvent = MutableLiveData<Event<Array<String>>>()
    val requestPermissionEvent: LiveData<Event<Array<String>>> = _requestPermissionEvent

    private val _permissionsNotGrantedEvent = MutableLiveData<Event<Unit>>()
    val permissionsNotGrantedEvent: LiveData<Event<Unit>> = _permissionsNotGrantedEvent

    private val _showServicesSettingsEvent = MutableLiveData<Event<Pair<String, Int>>>()
    val showServicesSettingsEvent: LiveData<Event<Pair<String, Int>>> = _showServicesSettingsEvent

    private val _gpsIsOffEvent = MutableLiveData<Event<Unit>>()
    val gpsIsOffEvent: LiveData<Event<Unit>> = _gpsIsOffEvent

    private val _confirmLocationEvent = MutableLiveData<Event<Pair<Double?, Double?>>>()
    val confirmLocationEvent: LiveData<Event<Pair<Double?, Double?>>> = _confirmLocationEvent

    private val _resolveLocationExceptionEvent = MutableLiveData<Event<CustomResolvableApiException>>()
    val resolveLocationExceptionEvent: LiveData<Event<CustomResolvableApiException>>
        get() = _resolveLocationExceptionEvent

    private val acceptableRange = interactor.getAcceptableRange()
    /**
     * Non-null only when both shop coordinates exist; a shop with just one of them is treated as
     * having no position.
     */
    private val shopLatLng: Pair<Double, Double>? =
        if (confirmShop.shopLat != null && confirmShop.shopLng != null)
            Pair(confirmShop.shopLat, confirmShop.shopLng)
        else null

    /**
     * Starts as null, so locationData emits a DTO with no user coordinates before the first fix.
     */
    private val userLocation = MutableLiveData<Location?>(null)

    fun updateLocation() =
        interactor.updateLocation(object : LocationManager.UpdateLocationListener {
            override fun updateLocation(newLocation: Location?) {
                if (newLocation != null)
                    // setValue must run on the main thread, so the listener has to call back
                    // there; the events below use postValue, which works from any thread.
                    userLocation.value = newLocation
                else _gpsIsOffEvent.postValue(Event(Unit))
            }

            override fun needPermissions(permissions: Array<String>) {
                // The spread builds a new array instead of passing on the caller's array.
                _requestPermissionEvent.postValue(Event(arrayOf(*permissions)))
            }

            override fun needServicesPermissions(servicesPackageName: String, message: Int) {
                _showServicesSettingsEvent.postValue(Event(Pair(servicesPackageName, message)))
            }

            override fun needResolveApiException(rae: CustomResolvableApiException) {
                _resolveLocationExceptionEvent.postValue(Event(rae))
            }
        })

    fun permissionsNotGranted() = _permissionsNotGrantedEvent.postValue(Event(Unit))

    fun confirmLocation() {
        val lat = userLocation.value?.latitude
        val lng = userLocation.value?.longitude

        // && binds before ||, so the event fires when both coordinates are known, or always in
        // MODE_WARNING; with no fix in warning mode it carries Pair(null, null).
        if (lat != null && lng != null || mode == LocationDto.Mode.MODE_WARNING)
            _confirmLocationEvent.value = Event(Pair(lat, lng))
    }

    /**
     * Rebuilt on every userLocation change, including the initial null, which is passed to
     * isLocationOutOfRange as is.
     */
    val locationData = userLocation.map {
        LocationDto(
            userLatLng = if (it != null) Pair(it.latitude, it.longitude) else null,
            shopLatLng = shopLatLng,
            shopName = confirmShop.shopName,
            shopAddress = confirmShop.shopAddress,
            acceptableRange = acceptableRange.toInt(),
            isOutOfRange = interactor.isLocationOutOfRange(
                it,
                confirmShop.shopLat,
                confirmShop.shopLng
            ),
            mode = mode
        )
    }
}
