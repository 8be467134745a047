package com.lorrelix.clockIn.ui.historyshiftfragment.model

/**
 * Interface of the concrete UI model objects in the [ShiftsHistoryScreenState].
 */
sealed interface HistoryShiftItem {
    /**
     * Implementations default this randomly, so rebuilt items get new ids.
     */
    val id: Int
}
