package com.lorrelix.clockIn.ui.historyshiftfragment.model

import kotlin.random.Random

/**
 * Ui model of a single shift day with its duration.
 * @see WeekInfoItem
 */
data class ShiftInfoItem(
    val date: String,
    val weekDay: String,
    val duration: String,
    override val id: Int = Random.nextInt()
) : HistoryShiftItem
