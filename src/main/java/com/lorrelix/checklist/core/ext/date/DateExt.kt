/*
 * Formats epoch milliseconds and compares Dates with the current time through default-locale
 * Calendar values; isToday builds on isInCurrentYear, and both convert through the private
 * toCalendar helper.
 */
package com.lorrelix.checklist.core.ext.date

import com.lorrelix.checklist.core.utils.DateUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Long?.toStringDate(format: String = DateUtil.DATE_MONTH_YEAR_HOURS_MINUTES_PATTERN): String {
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    // A null receiver returns an empty string before any formatting happens.
    return simpleDateFormat.format(this ?: return "")
}

/**
 * @return True if [this] date is in current year, false otherwise
 */
fun Date.isInCurrentYear(): Boolean {
    return toCalendar().get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
}

private fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().also { it.time = this }
}

fun Date.isToday(): Boolean {
    // Day-of-year alone repeats every year, so the year check must come first.
    return isInCurrentYear() && toCalendar().get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
}

/**
 * Difference with current time in minutes
 */
fun Date.getMinutesFromNow(): Int = ((Date().time - this.time) / 1000 / 60).toInt()
