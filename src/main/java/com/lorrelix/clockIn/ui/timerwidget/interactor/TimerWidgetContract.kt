/*
 * Declares the timer widget's operations: the active timer for a shop, push handling, and, for
 * both starting and finishing a shift, a parameters query plus the action itself.
 */
package com.lorrelix.clockIn.ui.timerwidget.interactor

import android.location.Location
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.clockIn.model.ScreenWfm
import kotlinx.coroutines.flow.Flow

interface TimerWidgetContract {

    /**
     * Emits only a Unit signal with no payload, so collectors must query again for current data.
     */
    val observeTimerConfigurationChanged: Flow<Unit>

    suspend fun getActiveTimer(
        shopId: Long
    ): ActiveTimer?

    suspend fun handlePushNotification(
        push: Map<String, String>
    )

    /**
     * The caller supplies the range predicate, which receives latitude, longitude and precision,
     * and userLocation may be null.
     */
    suspend fun getFinishShiftParameters(
        userLocation: Location?,
        isLocationOutOfRange: (latitude: Double, longitude: Double, precision: Int) -> Boolean
    ): FinishShiftParameter

    suspend fun finishShift(
        comment: String?,
        screenWfm: ScreenWfm?,
        shopTimer: ShopAll?
    ): FinishShiftResult

    suspend fun getStartShiftParameters(
        userLocation: Location?,
        isLocationOutOfRange: (latitude: Double, longitude: Double, precision: Int) -> Boolean
    ): StartShiftParameter

    suspend fun startShift(
        screenWfm: ScreenWfm?
    ): StartShiftResult
}
