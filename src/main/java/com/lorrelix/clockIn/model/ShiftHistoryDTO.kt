/*
 * Holds one day of shift history as read by Gson: a date and a duration number. The day field is
 * parsed by a private adapter that reads only year, month and day in the device's default time
 * zone.
 */
package com.lorrelix.clockIn.model

import com.google.gson.annotations.JsonAdapter
import com.lorrelix.checklist.core.net.serializers.GsonDateAdapter
import java.util.Date
import java.util.TimeZone

data class ShiftHistoryDTO(
    @JsonAdapter(DateAdapter::class)
    val day: Date,
    val duration: Long,
) {
    companion object {
        private class DateAdapter : GsonDateAdapter() {
            // Captured once when the adapter is created
            private val timeZoneName: String = TimeZone.getDefault().id

            override fun getTimeZone() = timeZoneName
            override fun getDatePattern() = "yyyy-MM-dd"
            override fun getFallbackDatePattern(): String? {
                return null
            }
        }
    }
}
