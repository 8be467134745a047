package com.lorrelix.clockIn.ui.historyshiftfragment.model

/**
 * State of the shifts history screen.
 */
data class ShiftsHistoryScreenState(
    val adapterItems: List<HistoryShiftItem>,
    val isNetworkError: Boolean
)
