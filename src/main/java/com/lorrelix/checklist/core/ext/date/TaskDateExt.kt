package com.lorrelix.checklist.core.ext.date

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.lorrelix.checklist.core.R

import java.util.Calendar

/**
 *
 * @receiver date in Long
 * @return color (colorTextDate or error_color). If date is before now returns error_color
 */
@ColorInt
fun Long.getDateColor(context: Context): Int {
    val colorResId = getDateColorResId()
    return ContextCompat.getColor(
        context,
        colorResId
    )
}

/**
 *
 * @receiver date in Long
 * @return color resource (colorTextDate or error_color). If date is before now returns error_color
 */
@ColorRes
fun Long.getDateColorResId(): Int {
    val nowCalendar = Calendar.getInstance()
    val dateCalendar = Calendar.getInstance()
    dateCalendar.timeInMillis = this

    // Milliseconds are compared, so time zone has no effect; a time exactly equal to now is not
    // past and gets colorTextDate.
    return if (nowCalendar.time.time > dateCalendar.time.time) R.color.error_color else R.color.colorTextDate
}

/**
 *
 * @receiver date in Long
 * @return color (colorTextDate or error_color). If date is before now returns error_color
 */
@ColorInt
fun Long.getDateCardColor(context: Context): Int {
    val colorResId = getDateCardColorResId()
    return ContextCompat.getColor(
        context,
        colorResId
    )
}

/**
 *
 * @receiver date in Long
 * @return color resource (colorTextDate or error_color). If date is before now returns error_color
 */
@ColorRes
fun Long.getDateCardColorResId(): Int {
    val nowCalendar = Calendar.getInstance()
    val dateCalendar = Calendar.getInstance()
    dateCalendar.timeInMillis = this

    // Same rule as getDateColorResId: only a time strictly before now gets error_color.
    return if (nowCalendar.time.time > dateCalendar.time.time) R.color.error_color else R.color.colorTextDate
}
