/*
 * Describes the outcome of checks made before a shift starts. Ok, LocationError, NetworkError and
 * ShopNotSelected carry no data, while OutsideShopError and OutsideShopWarning each carry the geo
 * rule, both locations and a distance.
 */
package com.lorrelix.clockIn.ui.timerwidget.interactor

import com.lorrelix.clockIn.model.LocationDataSerializable
import com.lorrelix.clockIn.model.TimerGeoRule

sealed class StartShiftParameter : ShiftParameter {

    object Ok : StartShiftParameter()
    object LocationError : StartShiftParameter()
    object NetworkError : StartShiftParameter()
    object ShopNotSelected : StartShiftParameter()

    /**
     * Has exactly the same fields as OutsideShopWarning, so the two differ only by type.
     */
    data class OutsideShopError(
        val state: TimerGeoRule,
        val shopLocation: LocationDataSerializable,
        val userLocation: LocationDataSerializable,
        val geolocationDistance: Long
    ) : StartShiftParameter()

    data class OutsideShopWarning(
        val state: TimerGeoRule,
        val shopLocation: LocationDataSerializable,
        val userLocation: LocationDataSerializable,
        val geolocationDistance: Long
    ) : StartShiftParameter()
}
