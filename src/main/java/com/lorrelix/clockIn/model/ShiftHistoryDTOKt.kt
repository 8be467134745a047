/*
 * Turns a shift history entry into a history list item. The item holds a day-and-month string, the
 * weekday name with its first letter title-cased, and the duration formatted by minutesToDuration.
 */
@file:JvmName("ShiftHistoryDTOKt")

package com.lorrelix.clockIn.model

import android.text.format.DateFormat
import com.lorrelix.clockIn.ui.historyshiftfragment.model.ShiftInfoItem
import com.lorrelix.clockIn.utils.minutesToDuration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun ShiftHistoryDTO.toShiftInfoItem(): ShiftInfoItem {
    val calendar = Calendar.getInstance()
    calendar.time = day
    // The platform picks the day and month order and separators for the current locale.
    val datePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "ddMM")
    val shiftDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(calendar.time)
    var shiftDayName = SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.time)
    // Some locales give lower-case weekday names, so only the first character is changed and the
    // rest is kept.
    if (shiftDayName.isNotEmpty()) {
        val titleCasedFirstChar =
            if (shiftDayName[0].isLowerCase()) shiftDayName[0].titlecase(Locale.getDefault()) else shiftDayName[0].toString()
        shiftDayName = titleCasedFirstChar + shiftDayName.substring(1)
    }
    val totalShiftTime = duration.minutesToDuration()
    return ShiftInfoItem(shiftDate, shiftDayName, totalShiftTime)
}
