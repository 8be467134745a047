/*
 * Formats dates with a pattern and an optional zone; HH_mm_ss_pattern with timezoneUTC turns a
 * millisecond count such as 3723000 into 01:02:03.
 */
package com.lorrelix.camera.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.formatToPattern(pattern: String, timeZone: TimeZone? = null): String =
    SimpleDateFormat(pattern, Locale.getDefault()).also {
        timeZone?.let { tz -> it.timeZone = tz }
    }.format(this)

const val HH_mm_ss_pattern = "HH:mm:ss"

val timezoneUTC: TimeZone = TimeZone.getTimeZone("UTC")
