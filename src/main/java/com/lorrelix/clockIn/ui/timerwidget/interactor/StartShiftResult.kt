/*
 * Outcome of starting a shift: Ok holds the resulting ActiveTimer, and the three objects are
 * failures without data.
 */
package com.lorrelix.clockIn.ui.timerwidget.interactor

sealed class StartShiftResult : ShiftResult {

    data class Ok(val timer: ActiveTimer) : StartShiftResult()
    object NetworkError : StartShiftResult()
    object ShopNotSelected : StartShiftResult()
    object UnknownModelError : StartShiftResult()
}
