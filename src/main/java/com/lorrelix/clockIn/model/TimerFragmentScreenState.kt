/*
 * Holds display strings for the timer screen, where the week periods and their shift durations may
 * be null.
 */
package com.lorrelix.clockIn.model

data class TimerFragmentScreenState(
    val shopName: String,
    val currentDay: String,
    val currentWeekPeriod: String?,
    val previousWeekPeriod: String?,
    val currentWeekShiftsDuration: String?,
    val previousWeekShiftsDuration: String?
)
