/*
 * Loads the data for a shift timer screen into one StateFlow. On creation, a single IO coroutine
 * first resolves the shop name, then builds the current-day label and the this-week and last-week
 * shift totals. A shopId of -1 means the repository's selected shop is used instead of a lookup by
 * id. Each step reads the latest state and emits a copy with only its own fields changed, so the
 * screen fills in stages, and fields from a failed history load keep their initial values.
 */
package com.lorrelix.clockIn.ui.timerfragment

import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.clockIn.model.ShiftHistoryDTO
import com.lorrelix.clockIn.model.TimerFragmentScreenState
import com.lorrelix.clockIn.repository.TimerRepo
import com.lorrelix.clockIn.utils.minutesToDuration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TimerViewModel(
    private val shopId: Long,
    private val repo: TimerRepo
) : ViewModel() {

    /**
     * Starts with empty strings for the first two fields and null for the four others until
     * loading fills them in.
     */
    private val _screenState = MutableStateFlow(
        TimerFragmentScreenState("", "", null, null, null, null)
    )
    /**
     * Gives observers a read-only view, so only this class emits new states.
     */
    val screenState = _screenState as StateFlow<TimerFragmentScreenState>

    init {
        initScreenState()
    }

    private fun initScreenState() {
        // Both loads run one after the other in the same coroutine, so their read-copy-emit steps
        // never interleave.
        viewModelScope.launch(Dispatchers.IO) {
            fetchShop()
            fetchShiftsHistory()
        }
    }

    private suspend fun fetchShop() {
        // A shopId of -1 uses the selected shop; any other value is looked up by id.
        val shop = if (shopId == -1L) repo.getShopIsSelected() else repo.getSelectedStoreById(shopId)
        if (shop != null) {
            // trim drops the joining space when sap or locality is blank, so a blank sap gives
            // just the locality.
            _screenState.emit(
                _screenState.value.copy(
                    shopName = "${shop.sap} ${shop.locality}".trim()
                )
            )
        } else {
            // With no shop, the name is cleared to an empty string.
            _screenState.emit(
                _screenState.value.copy(
                    shopName = ""
                )
            )
        }
    }

    private suspend fun fetchShiftsHistory() {
        // Any failure while loading the history is ignored
        runCatching {
            // The !! throws when there is no account, and runCatching swallows it, so none of the
            // history fields are emitted.
            val account = repo.getCurrentAccount()!!
            val localShop = if (shopId == -1L) repo.getShopIsSelected() else repo.getSelectedStoreById(shopId)

            val bestPattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "ddMM")

            val calendar = Calendar.getInstance()
            val dateToday = calendar.time
            // A fixed pattern and locale, used only to test whether two instants fall on the same
            // calendar day.
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)

            val currentDayClockOnDateStr: String = if (localShop == null) {
                ""
            } else {
                // With no clock-on time, the label is today's weekday plus day and month.
                when (val clockOnTime = repo.getStartTime(localShop.id, account.id.toLong())) {
                    null -> {
                        var dateStr = SimpleDateFormat("EEEE, $bestPattern", Locale.getDefault()).format(
                            dateToday
                        )

                        // Upper-cases only the first character, so a lowercase weekday name comes
                        // out capitalised; an empty string is left unchanged.
                        dateStr = if (dateStr.isNotEmpty()) (if (dateStr[0].isLowerCase()) dateStr[0].titlecase(
                            Locale.getDefault()
                        ) else dateStr[0].toString()) + dateStr.substring(
                            1
                        ) else dateStr

                        dateStr

                    }
                    else -> {
                        // A shift started on an earlier day gets a start-to-today range that
                        // includes years.
                        if (dateFormat.format(clockOnTime) != dateFormat.format(dateToday)) {
                            "${dateToString(Date(clockOnTime))} — ${dateToString(dateToday)}"
                        } else {
                            var dateStr = SimpleDateFormat("EEEE, $bestPattern", Locale.getDefault()).format(
                                dateToday
                            )

                            dateStr = if (dateStr.isNotEmpty()) (if (dateStr[0].isLowerCase()) dateStr[0].titlecase(
                                Locale.getDefault()
                            ) else dateStr[0].toString()) + dateStr.substring(
                                1
                            ) else dateStr

                            dateStr

                        }
                    }

                }
            }

            // Emitted before the week maths, so this label stays on screen even if a later step
            // throws.
            _screenState.emit(
                _screenState.value.copy(
                    currentDay = currentDayClockOnDateStr
                )
            )

            // The calendar is moved in place and each .time takes a snapshot. If today is
            // Wednesday and weeks start on Monday, this gives Monday at 00:00.
            val firstCurrentDay = calendar.also {
                it.set(Calendar.DAY_OF_WEEK, it.firstDayOfWeek)
                it.set(Calendar.HOUR_OF_DAY, 0)
                it.set(Calendar.MINUTE, 0)
                it.set(Calendar.SECOND, 0)
                it.set(Calendar.MILLISECOND, 0)
            }.time
            val lastCurrentDay = calendar.also {
                // Six days later is the week's last day (Sunday in that example), still at
                // midnight.
                it.set(Calendar.DAY_OF_YEAR, it.get(Calendar.DAY_OF_YEAR) + 6)
            }.time

            val firstPreviousDay = calendar.also {
                it.set(Calendar.DAY_OF_WEEK, it.firstDayOfWeek)
                // Goes back to the week start, then one more day, which is the previous week's
                // last day at midnight.
                it.set(Calendar.DAY_OF_YEAR, it.get(Calendar.DAY_OF_YEAR) - 1)
            }.time

            val firstPreWeekDay = calendar.also {
                it.set(Calendar.DAY_OF_YEAR, it.get(Calendar.DAY_OF_YEAR) + 1)
                // Adds one day to return to this week's start, then steps back one week to the
                // previous week's first day.
                it.set(Calendar.WEEK_OF_YEAR, it.get(Calendar.WEEK_OF_YEAR) - 1)
            }.time

            // Covers the previous week's first day through the current moment.
            val shiftsHistory = repo.getShiftsHistory(account.id, firstPreWeekDay, dateToday)


            val currentPeriod = ArrayList<ShiftHistoryDTO>()
            val previousPeriod = ArrayList<ShiftHistoryDTO>()

            // Shifts dated on or after this week's first midnight count as current; earlier ones
            // count as previous.
            shiftsHistory.forEach { shift ->
                if (!shift.day.before(firstCurrentDay)) {
                    currentPeriod.add(shift)
                } else {
                    previousPeriod.add(shift)
                }
            }

            // An empty period folds to 0 before it is passed to minutesToDuration.
            val currentWeekShiftsDuration: String =
                currentPeriod.fold(0L) { acc, current -> acc + current.duration }.minutesToDuration()

            val previousWeekShiftsDuration: String =
                previousPeriod.fold(0L) { acc, current -> acc + current.duration }.minutesToDuration()

            val currentPeriodString =
                "${SimpleDateFormat(bestPattern, Locale.getDefault()).format(firstCurrentDay)} — ${
                    SimpleDateFormat(
                        bestPattern,
                        Locale.getDefault()
                    ).format(lastCurrentDay)
                }"

            // This label spans the previous week's first day through its last day.
            val previousPeriodString =
                "${SimpleDateFormat(bestPattern, Locale.getDefault()).format(firstPreWeekDay)} — ${
                    SimpleDateFormat(
                        bestPattern,
                        Locale.getDefault()
                    ).format(firstPreviousDay)
                }"

            _screenState.emit(
                _screenState.value.copy(
                    currentWeekPeriod = currentPeriodString,
                    previousWeekPeriod = previousPeriodString,
                    currentWeekShiftsDuration = currentWeekShiftsDuration,
                    previousWeekShiftsDuration = previousWeekShiftsDuration
                )
            )
        }
    }

    /**
     * Same locale-ordered day and month, plus the year, for ranges that may cross years.
     */
    private fun dateToString(date: Date): String {
        val bestDateTimePattern = DateFormat.getBestDateTimePattern(
            Locale.getDefault(),
            "ddMMyyyy"
        )
        return SimpleDateFormat(bestDateTimePattern, Locale.getDefault()).format(date)
    }

    /**
     * Parses and reformats midnight with the default locale, giving a zero time in HH:mm:ss form.
     */
    fun getDefaultTime(): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
        return simpleDateFormat.format(simpleDateFormat.parse("00:00:00"))
    }

}
