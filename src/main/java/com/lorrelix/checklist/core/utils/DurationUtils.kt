/*
 * Formats elapsed time as minute and second text; minutes never roll over into hours.
 */
package com.lorrelix.checklist.core.utils

object DurationUtils {

    /**
     * 125 gives "02:05".
     */
    fun formatSecToMinSec(seconds: Int): String {
        val secondsResult: String = String.format("%02d", (seconds % 60))
        val minutesResult: String = String.format("%02d", (seconds / 60))
        return "$minutesResult:$secondsResult"
    }

    /**
     * 61234 ms gives centiseconds 23, seconds 1 and minutes 1, so "1:01,23".
     */
    fun formatMillisecToMinSecCentisec(millis: Long): String {
        val centiSec: Long = millis % 1000 / 10
        val sec: Long = millis / 1000
        val seconds: Long = sec % 60
        val minute: Long = sec / 60
        return String.format("%d:%02d,%02d", minute, seconds, centiSec)
    }
}
