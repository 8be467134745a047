/*
 * Handles clock-in shifts for a shop. It checks the user's location against the selected shop's
 * radius and the server's geo rules, opens and closes timers on the backend, keeps the open timer
 * as a local ShiftEntity, and logs analytics for each outcome. The start and finish checks store
 * the location they receive in lastKnownUserLocation, and startShift and finishShift read it
 * later, so the matching check should run first on the same instance. Pushes and backend state
 * checks can drop the local shift through performAutoClosure. A push also signals observers
 * through the conflated channel so they can reload.
 */
package com.lorrelix.clockIn.ui.timerwidget.interactor

import android.location.Location
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.clockIn.model.LocationDataSerializable
import com.lorrelix.clockIn.model.LocationUser
import com.lorrelix.clockIn.model.ScreenWfm
import com.lorrelix.clockIn.model.StartInfoDTO
import com.lorrelix.clockIn.model.TimerGeoRule
import com.lorrelix.clockIn.model.UpdateInfoDTO
import com.lorrelix.clockIn.repository.TimerRepo
import com.lorrelix.clockIn.room.ShiftEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class TimerWidgetInteractor(private val repo: TimerRepo) : TimerWidgetContract {
    companion object {
        /**
         * Key in the push data map whose value is the numeric id of a timer that should be closed
         * locally.
         */
        private const val PUSH_CLOCK_IN = "timer"
    }

    /** Последняя актуальная локация клиента */
    private lateinit var lastKnownUserLocation: Location

    /**
     * Conflated channel. send never suspends; the latest signal is kept until a collector
     * receives it, and each signal reaches only one collector of the flow.
     */
    private val _timerConfigurationChanged: Channel<Unit> = Channel(Channel.CONFLATED)

    /**
     * Only handlePushNotification sends to this channel, and it does so after handling the local
     * shift for the pushed timer.
     */
    override val observeTimerConfigurationChanged: Flow<Unit> =
        _timerConfigurationChanged.receiveAsFlow()

    override suspend fun handlePushNotification(push: Map<String, String>) {
        // A push without this key returns here, so nothing is removed and no signal is sent.
        val timerIdPush = push[PUSH_CLOCK_IN] ?: return
        // A value that is not a valid long makes toLong throw, and the exception reaches the
        // caller before any signal is sent.
        val timerIdLong = timerIdPush.toLong()
        performAutoClosure(timerIdLong)
        // The signal is sent even when no local shift matched, because performAutoClosure returns
        // quietly in that case.
        _timerConfigurationChanged.send(Unit)
    }

    override suspend fun getActiveTimer(shopId: Long): ActiveTimer? {
        val userId = repo.getCurrentAccount()?.id ?: return null
        // A shopId of -1 means the selected shop is used. For example, getActiveTimer(-1) with
        // selected shop 42 looks up the timer for shop 42.
        val streamId = if (shopId == -1L) repo.getShopIsSelected()?.id ?: return null else shopId

        val timer = repo.getActiveTimer(streamId, userId) ?: return null

        // The server state wins only when it reports the timer finished. In that case the local
        // shift is removed and null is returned. Any exception from this check is swallowed, so
        // the local start time is still returned.
        try {
            val backendTimer = repo.getBackendTimerState(timer.timerId)
            if (backendTimer.finished)  {
                performAutoClosure(backendTimer.id)
                return null
            }
        } catch (e: Throwable) {
            // ignore
        }

        return ActiveTimer(
            timer.startTime
        )
    }

    override suspend fun getStartShiftParameters(
        userLocation: Location?,
        isLocationOutOfRange: (shopLatitude: Double, shopLongitude: Double, toleranceMeters: Int) -> Boolean
    ): StartShiftParameter {
        // Returns LocationError without touching the stored location, so an earlier location stays
        // in place.
        if (userLocation == null) return StartShiftParameter.LocationError

        // Stored for startShift. If startShift runs before any check has stored a location,
        // reading this lateinit field throws inside its try block and the result is NetworkError.
        lastKnownUserLocation = userLocation
        // Settings are fetched before the shop is read. A failed or null settings load therefore
        // reports NetworkError even when no shop is selected.
        val timerModuleSettings =
            try { repo.getTimerModuleSettings() } catch (e: Throwable) { null }
                ?: return StartShiftParameter.NetworkError
        val shop = repo.getShopIsSelected() ?: return StartShiftParameter.ShopNotSelected

        // The caller decides whether the location is out of range. It receives the shop
        // coordinates and the tolerance radius as an Int.
        val isOutsideShop = isLocationOutOfRange(
            shop.latitude,
            shop.longitude,
            timerModuleSettings.geolocationDistance.toInt()
        )
        if (isOutsideShop) {
            val rule = timerModuleSettings.timerStartGeoRule
            val shopLocation = LocationDataSerializable(shop.latitude, shop.longitude)
            val userLocationSerializable = LocationDataSerializable(
                lastKnownUserLocation.latitude,
                lastKnownUserLocation.longitude
            )
            val geolocationDistance = timerModuleSettings.geolocationDistance

            // Only WARN and ERROR turn an out-of-range start into a result that carries both
            // locations and the radius. Any other rule lets the start proceed as Ok.
            return when (rule) {
                TimerGeoRule.WARN -> StartShiftParameter.OutsideShopWarning(
                    rule,
                    shopLocation,
                    userLocationSerializable,
                    geolocationDistance
                )
                TimerGeoRule.ERROR -> StartShiftParameter.OutsideShopError(
                    rule,
                    shopLocation,
                    userLocationSerializable,
                    geolocationDistance
                )
                else -> StartShiftParameter.Ok
            }
        }

        // A location inside the radius is Ok whatever the start rule is.
        return StartShiftParameter.Ok
    }

    override suspend fun getFinishShiftParameters(
        userLocation: Location?,
        isLocationOutOfRange: (shopLatitude: Double, shopLongitude: Double, toleranceMeters: Int) -> Boolean
    ): FinishShiftParameter {
        if (userLocation == null) return FinishShiftParameter.LocationError

        lastKnownUserLocation = userLocation
        val timerModuleSettings =
            try { repo.getTimerModuleSettings() } catch (e: Throwable) { null }
                ?: return FinishShiftParameter.NetworkError
        val shop = repo.getShopIsSelected() ?: return FinishShiftParameter.ShopNotSelected

        // Unlike the start check, the payload is built before the range test, because Ok also
        // carries it.
        val rule = timerModuleSettings.timerFinishGeoRule
        val shopLocation = LocationDataSerializable(shop.latitude, shop.longitude)
        val userLocationSerializable = LocationDataSerializable(
            lastKnownUserLocation.latitude,
            lastKnownUserLocation.longitude
        )
        val geolocationDistance = timerModuleSettings.geolocationDistance
        val finishComment = timerModuleSettings.finishComment

        val isOutsideShop = isLocationOutOfRange(
            shop.latitude,
            shop.longitude,
            geolocationDistance.toInt())
        if (isOutsideShop) {

            when (rule) {
                TimerGeoRule.WARN -> {
                    return FinishShiftParameter.OutsideShopWarning(
                        rule,
                        shopLocation,
                        userLocationSerializable,
                        geolocationDistance,
                        finishComment
                    )
                }
                TimerGeoRule.ERROR -> {
                    return FinishShiftParameter.OutsideShopError(
                        rule,
                        shopLocation,
                        userLocationSerializable,
                        geolocationDistance,
                        finishComment
                    )
                }
                else -> {}
            }
        }

        // Ok always carries IGNORE, not the configured finish rule. This applies both inside the
        // radius and outside it when the rule is neither WARN nor ERROR.
        return FinishShiftParameter.Ok(
            TimerGeoRule.IGNORE,
            shopLocation,
            userLocationSerializable,
            geolocationDistance,
            finishComment
        )
    }

    override suspend fun startShift(screenWfm: ScreenWfm?): StartShiftResult {
        val shop = repo.getShopIsSelected() ?: return StartShiftResult.ShopNotSelected
        // The pattern has no zone offset, so the sent time is the device's local wall-clock time.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

        val response = try {
            val location = LocationUser(
                lastKnownUserLocation.latitude,
                lastKnownUserLocation.longitude
            )
            val date = df.format(Calendar.getInstance(Locale.ENGLISH).time)
            val createTimerDTO = StartInfoDTO(
                shop.id,
                location,
                date
            )
            repo.createTimer(createTimerDTO)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorStartShiftAnalytics(errorText = e.toString(), screenWfm)
            return StartShiftResult.NetworkError
        }

        // The local start time is read after the server responds, so it can differ slightly from
        // the date sent in StartInfoDTO. finishShift later sends this stored time as the start
        // date.
        val timer = ShiftEntity(
            timerId = response.id,
            userId = response.userId,
            shopId = shop.id,
            startTime = Calendar.getInstance(Locale.ENGLISH).time,
            latitude = lastKnownUserLocation.latitude,
            longitude = lastKnownUserLocation.longitude
        )

        // The local shift is saved only after the backend has created the timer and returned its
        // id and user id.
        repo.saveNewShift(timer)
        // The analytics call reads the selected shop again rather than using the shop captured
        // above.
        startShiftAnalytics(timer.timerId, screenWfm)
        return StartShiftResult.Ok(
            ActiveTimer(timer.startTime)
        )
    }

    override suspend fun finishShift(
        comment: String?,
        screenWfm: ScreenWfm?,
        shopTimer: ShopAll?
    ): FinishShiftResult {
        // An explicit shop takes priority over the selected shop. This lets a shift be closed for
        // a shop other than the current selection.
        val shop = shopTimer ?: repo.getShopIsSelected() ?: return FinishShiftResult.ShopNotSelected

        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        // This needs a current account. With none, !! throws outside the try block and the
        // exception reaches the caller.
        val userId = repo.getCurrentAccount()!!.id
        // With no local shift for this shop and user there is nothing to close, so
        // UnknownModelError is returned without calling the backend.
        val timer = repo.getActiveTimer(shop.id, userId) ?: return FinishShiftResult.UnknownModelError

        try {
            val streamId = shop.id
            // The start location comes from the stored shift. The finish location comes from the
            // last check that ran.
            val startLocation = LocationUser(timer.latitude, timer.longitude)
            val finishLocation = LocationUser(
                lastKnownUserLocation.latitude,
                lastKnownUserLocation.longitude
            )
            val startDate = df.format(timer.startTime)
            val finishDate = df.format(Calendar.getInstance(Locale.ENGLISH).time)
            val finishTimerDTO = UpdateInfoDTO(
                streamId,
                startLocation,
                finishLocation,
                startDate,
                finishDate,
                comment
            )
            repo.closeTimer(timer.timerId, finishTimerDTO)
            // Analytics runs inside the try block. An exception from logging also returns
            // NetworkError and leaves the local shift in place.
            finishShiftAnalytics(timer.timerId, screenWfm, comment, shop)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorFinishShiftAnalytics(errorText = e.toString(), screenWfm)
            return FinishShiftResult.NetworkError
        }

        // The local shift is removed only after the backend has closed the timer. On failure it
        // stays, so finishShift can be called again.
        repo.removeShift(timer)
        return FinishShiftResult.Ok
    }

    /**
     * Looks up the local shift by the server timer id. When none exists this is a no-op, so a
     * repeated push for the same timer changes nothing.
     */
    private suspend fun performAutoClosure(timerId: Long) {
        // автозакрытие смены
        val timerEntity = repo.getActiveTimerByTimerId(timerId) ?: return
        repo.removeShift(timerEntity)
    }

    /**
     * The store attribute joins id, sap and locality with spaces, and null parts show as "null".
     * With no selected shop it reads "null null null". A null screen is logged as "null".
     */
    private suspend fun startShiftAnalytics(shiftId: Long, screen: ScreenWfm?) {
        val shop = repo.getShopIsSelected()
        val shopId = shop?.id
        val shopDirection = shop?.sap
        val shopLocality = shop?.locality
        Analytics.log(
            Analytics.Event.clockin_start_success,
            mapOf(
                Analytics.Attribute.shiftId to shiftId.toString(),
                Analytics.Attribute.store to "$shopId ${shopDirection} $shopLocality",
                Analytics.Attribute.screen to screen.toString()
            )
        )
    }

    /**
     * Logs only the exception text and the screen. The shop and location are not included.
     */
    private fun errorStartShiftAnalytics(errorText: String, screen: ScreenWfm?) {
        Analytics.log(
            Analytics.Event.clockin_start_error,
            mapOf(
                Analytics.Attribute.errorText to errorText,
                Analytics.Attribute.screen to screen.toString()
            )
        )
    }

    /**
     * Uses the shop that was actually closed, not the selected shop. A null comment is logged as
     * the text "null".
     */
    private fun finishShiftAnalytics(shiftId: Long, screen: ScreenWfm?, comment: String?, shop: ShopAll?) {
        val shopId = shop?.id
        val shopDirection = shop?.sap
        val shopLocality = shop?.locality
        Analytics.log(
            Analytics.Event.clockin_end_success,
            mapOf(
                Analytics.Attribute.shiftId to shiftId.toString(),
                Analytics.Attribute.store to "$shopId $shopDirection $shopLocality",
                Analytics.Attribute.screen to screen.toString(),
                Analytics.Attribute.comment to comment.toString()
            )
        )
    }

    /**
     * Like the start error event, this records only the exception text and the screen.
     */
    private fun errorFinishShiftAnalytics(errorText: String, screen: ScreenWfm?) {
        Analytics.log(
            Analytics.Event.clockin_end_error,
            mapOf(
                Analytics.Attribute.errorText to errorText,
                Analytics.Attribute.screen to screen.toString()
            )
        )
    }

}
