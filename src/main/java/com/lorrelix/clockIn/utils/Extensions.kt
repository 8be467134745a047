/*
 * Formats millisecond and minute counts as hh:mm:ss strings or as hour and minute pairs, and gives
 * three screen-state flows partial-update helpers. Each helper's default arguments read the flow's
 * current value when called, so callers name only the fields that change and every other field is
 * copied across unchanged.
 */
package com.lorrelix.clockIn.utils

import com.lorrelix.clockIn.model.TimerFragmentScreenState
import com.lorrelix.clockIn.model.TimerState
import com.lorrelix.clockIn.ui.historyshiftfragment.model.HistoryShiftItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.ShiftsHistoryScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * Hours are total hours and are not wrapped at 24; minutes and seconds are what remains after
 * subtracting the whole larger units. For example, 3,725,000 ms gives 1 hour, 62−60=2 minutes and
 * 3725−3720=5 seconds, so "01:02:05".
 */
fun Long.toStopwatch(): String =
    String.format(
        "%02d:%02d:%02d",
        TimeUnit.MILLISECONDS.toHours(this),
        TimeUnit.MILLISECONDS.toMinutes(this) -
            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this)),
        TimeUnit.MILLISECONDS.toSeconds(this) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this)),
    )

/**
 * Takes a count of minutes, not milliseconds, and splits it with division and remainder by 60. The
 * seconds field comes from formatting a parsed "00", so 135 gives "02:15:00".
 */
fun Long.minutesToDuration(): String {
    val hours = this / 60
    val mins = this % 60
    val timeFormatter = SimpleDateFormat("ss")
    val dateInString = timeFormatter.format(timeFormatter.parse("00"))
    return String.format("%02d:%02d:$dateInString", hours, mins)
}

/**
 * Same split as minutesToDuration but without formatting: 135 gives Pair(2, 15).
 */
fun Long.toPairOfHoursAndMinutes(): Pair<Long, Long> {
    val hours = this / 60
    val mins = this % 60
    return Pair(hours, mins)
}

/**
 * Omitted fields keep their present values. A copy equal to the current value does not notify
 * StateFlow collectors.
 */
fun MutableStateFlow<TimerState>.updateState(
    time: String? = this.value.time,
    state: TimerState.State = this.value.state,
    isProgressBarActive: Boolean = this.value.isProgressBarActive
) {
    this.value = this.value.copy(
        time = time,
        state = state,
        isProgressBarActive = isProgressBarActive
    )
}

/**
 * Makes the same update as the non-suspending updateState above, but through emit, which on a
 * MutableStateFlow sets the value without suspending.
 */
suspend inline fun MutableStateFlow<TimerState>.updateStateSuspend(
    time: String? = this.value.time,
    state: TimerState.State = this.value.state,
    isProgressBarActive: Boolean = this.value.isProgressBarActive
) {
    this.emit(
        this.value.copy(
            time = time,
            state = state,
            isProgressBarActive = isProgressBarActive
        )
    )
}

suspend inline fun MutableStateFlow<TimerFragmentScreenState>.updateState(
    shopName: String = this.value.shopName,
    currentDay: String = this.value.currentDay,
    currentWeekPeriod: String? = this.value.currentWeekPeriod,
    previousWeekPeriod: String? = this.value.previousWeekPeriod,
    currentWeekShiftsDuration: String? = this.value.currentWeekShiftsDuration,
    previousWeekShiftsDuration: String? = this.value.previousWeekShiftsDuration,
) {
    emit(
        value.copy(
            shopName = shopName,
            currentDay = currentDay,
            currentWeekPeriod = currentWeekPeriod,
            previousWeekPeriod = previousWeekPeriod,
            currentWeekShiftsDuration = currentWeekShiftsDuration,
            previousWeekShiftsDuration = previousWeekShiftsDuration
        )
    )
}

/**
 * The months argument replaces adapterItems.
 */
suspend inline fun MutableStateFlow<ShiftsHistoryScreenState>.updateState(
    months: List<HistoryShiftItem> = this.value.adapterItems,
    isNetworkError: Boolean = this.value.isNetworkError
) {
    emit(
        value.copy(
            adapterItems = months,
            isNetworkError = isNetworkError
        )
    )
}
