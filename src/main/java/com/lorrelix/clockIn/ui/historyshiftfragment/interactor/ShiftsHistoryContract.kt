package com.lorrelix.clockIn.ui.historyshiftfragment.interactor

import java.util.Date

/**
 * Contract for the [ShiftsHistoryInteractor].
 */
interface ShiftsHistoryContract {

    /**
     * Fetches shifts history data within provided date range.
     */
    suspend fun getShifts(from: Date, to: Date) : ShiftsHistoryResult

}
