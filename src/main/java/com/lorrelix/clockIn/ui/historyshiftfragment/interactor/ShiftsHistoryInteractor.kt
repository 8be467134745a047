/*
 * Fetches the current account's shift history for a date range from the repository, wrapping the
 * list in an Ok result and any non-cancellation failure in Error.
 */
package com.lorrelix.clockIn.ui.historyshiftfragment.interactor

import com.lorrelix.clockIn.repository.TimerRepo
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Implementation of the [ShiftsHistoryContract] on top of the [TimerRepo].
 */
class ShiftsHistoryInteractor(
    private val repo: TimerRepo) : ShiftsHistoryContract {

    override suspend fun getShifts(from: Date, to: Date): ShiftsHistoryResult {
        val userId = repo.getCurrentAccount()!!.id
        return try {
            val result = repo.getShiftsHistory(userId = userId, dateFrom = from, dateTo = to)
            ShiftsHistoryResult.Ok(result)
        } catch (e : CancellationException){
            // Rethrown so coroutine cancellation still propagates instead of being reported as
            // Error.
            throw e
        } catch (_ : Throwable){
            ShiftsHistoryResult.Error
        }
    }

}
