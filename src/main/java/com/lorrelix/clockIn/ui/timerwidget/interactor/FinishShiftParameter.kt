/*
 * Models the outcomes of checking whether a shift may be finished as a sealed hierarchy, so a
 * `when` over it can be exhaustive without an else branch. LocationError, ShopNotSelected and
 * NetworkError carry no data. The other three cases carry the same geo rule, both optional
 * locations, a distance and a comment flag.
 */
package com.lorrelix.clockIn.ui.timerwidget.interactor

import com.lorrelix.clockIn.model.LocationDataSerializable
import com.lorrelix.clockIn.model.TimerGeoRule

sealed class FinishShiftParameter : ShiftParameter {
    object LocationError : FinishShiftParameter()
    object ShopNotSelected : FinishShiftParameter()
    /**
     * Both locations are nullable, so handlers must allow a missing shop or user position.
     */
    data class OutsideShopError(
            val state: TimerGeoRule,
            val shopLocation: LocationDataSerializable?,
            val userLocation: LocationDataSerializable?,
            val geolocationDistance: Long,
            val finishComment: Boolean
    ) : FinishShiftParameter()

    data class OutsideShopWarning(
            val state: TimerGeoRule,
            val shopLocation: LocationDataSerializable?,
            val userLocation: LocationDataSerializable?,
            val geolocationDistance: Long,
            val finishComment: Boolean
    ) : FinishShiftParameter()

    /**
     * Has the same fields as the two outside-shop cases, so all three can be read alike.
     */
    data class Ok(val state: TimerGeoRule,
                  val shopLocation: LocationDataSerializable?,
                  val userLocation: LocationDataSerializable?,
                  val geolocationDistance: Long,
                  val finishComment: Boolean) : FinishShiftParameter()

    object NetworkError : FinishShiftParameter()
}
