package com.lorrelix.clockIn.ui.historyshiftfragment.model

import kotlin.random.Random

/**
 * Ui model of a week period with its total duration.
 * @see MonthInfoItem
 */
data class WeekInfoItem(
    val period: String,
    val durationHours: String,
    val durationMinutes: String,
    override val id: Int = Random.nextInt()
) : HistoryShiftItem
