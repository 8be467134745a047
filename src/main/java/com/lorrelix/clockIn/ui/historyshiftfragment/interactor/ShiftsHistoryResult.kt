/*
 * Outcome of a shift history fetch: either a failure carrying no details, or the fetched DTO list.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment.interactor

import com.lorrelix.clockIn.model.ShiftHistoryDTO

/**
 * Result for the [ShiftsHistoryContract.getShifts] method.
 */
sealed class ShiftsHistoryResult{
    object Error: ShiftsHistoryResult()
    data class Ok(val shiftsDto: List<ShiftHistoryDTO>) : ShiftsHistoryResult()
}
