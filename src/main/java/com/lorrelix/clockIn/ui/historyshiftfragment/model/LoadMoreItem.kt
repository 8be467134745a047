package com.lorrelix.clockIn.ui.historyshiftfragment.model

import kotlin.random.Random

/**
 * List item that triggers loading more data.
 */
object LoadMoreItem : HistoryShiftItem {
    /**
     * Drawn once at object initialization and fixed for the process lifetime.
     */
    override val id: Int = Random.nextInt()
}
