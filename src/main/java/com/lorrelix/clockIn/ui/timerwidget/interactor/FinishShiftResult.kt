package com.lorrelix.clockIn.ui.timerwidget.interactor

/**
 * Sealed set of data-free finish outcomes, so a `when` over it can be exhaustive.
 */
sealed class FinishShiftResult : ShiftResult {
    object Ok : FinishShiftResult()
    object UnknownModelError : FinishShiftResult()
    object ShopNotSelected : FinishShiftResult()
    object NetworkError : FinishShiftResult()
}
