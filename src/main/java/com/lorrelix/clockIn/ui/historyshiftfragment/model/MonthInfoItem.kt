package com.lorrelix.clockIn.ui.historyshiftfragment.model

import kotlin.random.Random

/**
 * Ui model of a month with its total duration.
 * @see WeekInfoItem
 */
data class MonthInfoItem(
    val name: String,
    val durationHours: String,
    val durationMinutes: String,
    override val id: Int = Random.nextInt()
) : HistoryShiftItem
