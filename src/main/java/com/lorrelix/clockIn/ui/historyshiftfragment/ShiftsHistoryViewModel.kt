/*
 * Loads shift history a page of calendar months at a time and turns it into a flat list of adapter
 * items for a history screen. A cursor Calendar, set in init to the last day of the current month,
 * supplies each loadMore call's end date. loadMore fetches through the interactor on
 * Dispatchers.IO and then moves the cursor back past the fetched range. Successful results are
 * grouped by month, then week, then shift, and each group is led by a header with its summed
 * duration. They are appended after the existing items, followed by a LoadMoreItem; failures set a
 * network-error flag or drop that footer.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment

import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.clockIn.model.ShiftHistoryDTO
import com.lorrelix.clockIn.model.toShiftInfoItem
import com.lorrelix.clockIn.ui.historyshiftfragment.interactor.ShiftsHistoryContract
import com.lorrelix.clockIn.ui.historyshiftfragment.interactor.ShiftsHistoryResult
import com.lorrelix.clockIn.ui.historyshiftfragment.model.HistoryShiftItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.LoadMoreItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.MonthInfoItem
import com.lorrelix.clockIn.ui.historyshiftfragment.model.ShiftsHistoryScreenState
import com.lorrelix.clockIn.ui.historyshiftfragment.model.WeekInfoItem
import com.lorrelix.clockIn.utils.toPairOfHoursAndMinutes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.WEEK_OF_MONTH
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShiftsHistoryViewModel(
    private val interactor: ShiftsHistoryContract
) : ViewModel() {

    /**
     * Starts empty with no error; every later state is built by copying the current value.
     */
    private val _screenState = MutableStateFlow(
        ShiftsHistoryScreenState(
            adapterItems = emptyList(),
            isNetworkError = false
        )
    )
    val screenState: StateFlow<ShiftsHistoryScreenState> = _screenState

    /**
     * Set before and cleared after each request, so repeated loadMore calls while one is running
     * are ignored.
     */
    private var isLoading = false

    /**
     * Paging cursor at midnight of the last day of the newest month not yet requested; only init
     * and loadMore move it.
     */
    private val calendar: Calendar

    init {
        calendar = Calendar.getInstance(Locale.ENGLISH).apply {
            this[HOUR_OF_DAY] = 0
            this[MINUTE] = 0
            this[SECOND] = 0
            this[MILLISECOND] = 0
            // The first page ends at the end of the current month; initScreenState then requests
            // it right away.
            this[DAY_OF_MONTH] = this.getActualMaximum(DAY_OF_MONTH)
        }
        initScreenState()
    }

    private fun initScreenState() {
        loadMore()
    }

    fun loadMore() {
        if (isLoading)
            return
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            val endDate = calendar.time
            // With DEFAULT_PAGE_SIZE 2, pass 0 moves nothing and pass 1 steps back one month. So
            // if the cursor holds the last day of month M, endDate is that day and startDate
            // becomes the 1st of M-1. Re-setting the maximum day matters because add clamps: going
            // back from the 30th of a 30-day month to a 31-day month lands on the 30th.
            for (i in 0 until DEFAULT_PAGE_SIZE) {
                calendar.add(MONTH, -i) //step back by i months
                calendar[DAY_OF_MONTH] =
                    calendar.getActualMaximum(DAY_OF_MONTH) //set max day of month( 30 or 31... ), needs to it work correct
            }
            calendar[DAY_OF_MONTH] = calendar.getActualMinimum(DAY_OF_MONTH) // 01
            val startDate = calendar.time
            // The when smart-casts result, so each branch calls the matching overload.
            when (val result = interactor.getShifts(
                startDate,
                endDate
            )) {
                is ShiftsHistoryResult.Ok -> processShiftHistoryResult(result)
                is ShiftsHistoryResult.Error -> processShiftHistoryResult(result)
            }
            // Day 1 minus one is day 0, which the lenient Calendar rolls to the previous month's
            // last day. The next page therefore ends just before this startDate, on the last day
            // of M-2 in the example above.
            calendar.set(DAY_OF_MONTH, calendar.get(DAY_OF_MONTH) - 1)
            isLoading = false
        }
    }

    private suspend fun processShiftHistoryResult(result: ShiftsHistoryResult.Ok) {
        // Any earlier footer is removed so that new items follow the old ones directly.
        val currentItems = _screenState.value.adapterItems
            .filterNot { it is LoadMoreItem }.toMutableList()
        val resultItems = processShiftsDtos(result.shiftsDto)
        currentItems.addAll(resultItems)
        _screenState.emit(
            value = _screenState.value.copy(
                isNetworkError = false,
                adapterItems = when {
                    // If both lists are empty, the list stays empty. If items exist and the page
                    // is empty, no footer is re-added, so paging ends. Otherwise the page had
                    // items, and a LoadMoreItem becomes the last element.
                    currentItems.isEmpty() && resultItems.isEmpty() -> mutableListOf()
                    currentItems.isNotEmpty() && resultItems.isEmpty() -> currentItems
                    else -> currentItems.also { it.add(LoadMoreItem) }
                }
            )
        )
    }

    /**
     * With nothing shown yet, the screen switches to the error state. Once items exist, the flag
     * is left as it was and only the footer is removed, keeping loaded items visible.
     */
    private suspend fun processShiftHistoryResult(result: ShiftsHistoryResult.Error) {
        if (_screenState.value.adapterItems.isEmpty()) {
            _screenState.emit(
                _screenState.value.copy(
                    isNetworkError = true,
                    adapterItems = _screenState.value.adapterItems
                )
            )
            return
        }
        _screenState.emit(
            _screenState.value.copy(
                isNetworkError = _screenState.value.isNetworkError,
                adapterItems = _screenState.value.adapterItems
                    .filterNot { it is LoadMoreItem }.toMutableList()//delete load more item
            )
        )
    }

    private fun processShiftsDtos(dtos: List<ShiftHistoryDTO>): List<HistoryShiftItem> {
        // Sorting ascending and then reversing gives newest first, and groupBy keeps first-seen
        // order, so months come out newest first. The key is the month field alone, read with the
        // device's default calendar.
        val sortedByMonths = dtos.sortedBy { it.day }.reversed().groupBy {
            val calendar = Calendar.getInstance()
            calendar.time = it.day
            calendar[MONTH]
        }
        val resultList =
            sortedByMonths.entries.map { processShiftsDtosByMonth(it.key, it.value) }.flatten()
        return resultList
    }

    private fun processShiftsDtosByMonth(
        monthOrdinal: Int,
        dtos: List<ShiftHistoryDTO>
    ): List<HistoryShiftItem> {
        val resultList = mutableListOf<HistoryShiftItem>()
        // The first DTO is the month's newest shift, since the list arrives sorted descending.
        val monthDate = Calendar.getInstance().apply {
            time = dtos.first().day
        }
        // "LLLL" gives the stand-alone full month name; its first letter is title-cased because
        // some locales return it in lower case.
        val month = SimpleDateFormat("LLLL", Locale.getDefault())
            .format(monthDate.time)
            .let { name ->
                if (name.isNotEmpty())
                    StringBuilder().apply {
                        val first = name.first()
                        append(
                            if (first.isLowerCase())
                                first.titlecase(Locale.getDefault())
                            else
                                first.toString()
                        )
                            .append(name.substring(1))
                    }.toString()
                else
                    name
            }
        // Durations of all of the month's shifts are summed and split by toPairOfHoursAndMinutes
        // into the header's hours and minutes.
        val totalHoursMs = dtos.fold(0L) { acc, dto -> acc + dto.duration }
        val timePair = totalHoursMs.toPairOfHoursAndMinutes()
        val monthInfoItem = MonthInfoItem(
            name = month,
            durationHours = timePair.first.toString(),
            durationMinutes = timePair.second.toString()
        )
        resultList.add(monthInfoItem)

        // monthDate is reused as scratch space after the month name has been taken from it; weeks
        // are keyed by WEEK_OF_MONTH and come out newest week first.
        val weeks = dtos.sortedBy { it.day }
            .reversed()
            .groupBy { dto ->
                monthDate.run {
                    this.time = dto.day
                    this[WEEK_OF_MONTH]
                }
            }

        resultList.addAll(
            weeks.entries.map {
                processShiftsByWeek(
                    weekOrdinal = it.key,
                    dtos = it.value
                )
            }.flatten()
        )
        return resultList
    }

    private fun processShiftsByWeek(
        weekOrdinal: Int,
        dtos: List<ShiftHistoryDTO>
    ): List<HistoryShiftItem> {
        val resultList = mutableListOf<HistoryShiftItem>()
        val timeCalendar = Calendar.getInstance()
        // Within a week group the DTOs are newest first, so first() is the latest shift and last()
        // is the earliest.
        timeCalendar.time = dtos.first().day
        val startMonth = timeCalendar[MONTH]
        val firstDayOfWeek = timeCalendar.firstDayOfWeek
        // Moves back to the locale's first weekday. If that falls in the previous month, the start
        // is clamped to the 1st of the shift's month so the header stays inside the month.
        timeCalendar[DAY_OF_WEEK] = firstDayOfWeek
        // if the first day of the week should be a month earlier than specified
        if (startMonth != timeCalendar[MONTH]) {
            timeCalendar[MONTH] = startMonth
            timeCalendar[DAY_OF_MONTH] = timeCalendar.getActualMinimum(DAY_OF_MONTH)
        }
        val dateStartWeek = timeCalendar.time
        timeCalendar.time = dtos.last().day
        val endMonth = timeCalendar[MONTH]
        // For Sunday-first weeks this is 1 + 6 = 7, Saturday. If that day falls in the next month,
        // the end is clamped to this month's last day.
        timeCalendar[DAY_OF_WEEK] = firstDayOfWeek + 6
        // if the last day of the week falls into another month than specified
        if (endMonth != timeCalendar[MONTH]) {
            timeCalendar[MONTH] = endMonth
            timeCalendar[DAY_OF_MONTH] = timeCalendar.getActualMaximum(DAY_OF_MONTH)
        }
        val dateEndWeek = timeCalendar.time
        // The locale decides the order and separators of day and month; the two ends are joined
        // with an em dash.
        val pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "ddMM")
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        val weekPeriod =
            formatter.format(dateStartWeek) + " \u2014 " + formatter.format(dateEndWeek)
        val totalHoursMs = dtos.fold(0L) { acc, dto -> acc + dto.duration }
        val timePair = totalHoursMs.toPairOfHoursAndMinutes()
        val weekInfoItem = WeekInfoItem(
            period = weekPeriod,
            durationHours = timePair.first.toString(),
            durationMinutes = timePair.second.toString()
        )
        resultList.add(weekInfoItem)

        // Each week's shifts follow its header, newest first by exact timestamp.
        resultList.addAll(dtos.sortedByDescending { it.day.time }.map { it.toShiftInfoItem() })

        return resultList
    }

    companion object {
        /**
         * Number of passes of loadMore's month loop; with 2, each request covers two calendar
         * months.
         */
        private const val DEFAULT_PAGE_SIZE = 2
    }

}
