package com.lorrelix.clockIn.ui.historyshiftfragment.model

/**
 * UI model of a one complete shift inside a shift card.
 * @param date date of the shift.
 * @param day week day.
 * @param duration total [date] time.
 */
data class DayShiftInfo(val date: String, val day: String, val duration: String)
