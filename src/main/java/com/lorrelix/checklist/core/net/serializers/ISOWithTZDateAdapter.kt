/*
 * Gson adapter that converts Dates to and from GMT strings with milliseconds and a literal
 * trailing Z. Both write and read go through a freshly built GMT formatter. read returns the
 * current time when the reader is null or the text fails to parse, and logs the text that failed.
 */
package com.lorrelix.checklist.core.net.serializers

import android.util.Log
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Serializes/deserializes a [Date] to/from a string, using the [TypeAdapter] pattern.
 */
class ISOWithTZDateAdapter : TypeAdapter<Date>() {
    /**
     * A new formatter is built on every access, so calls never share a formatter instance.
     */
    private val simpleDateFormat: SimpleDateFormat
        get() =
            SimpleDateFormat(DATE_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone(TIME_ZONE) }

    override fun write(out: JsonWriter?, value: Date?) {
        if (out == null || value == null) return
        out.value(simpleDateFormat.format(value))
    }

    override fun read(`in`: JsonReader?): Date = `in`?.let { parse(it.nextString()) } ?: Date()

    private fun parse(date: String): Date? =
        runCatching {
            simpleDateFormat.parse(date)
        }.onFailure { Log.e(TAG, "error parsing date -> $date") }.getOrNull()

    companion object {
        private const val TAG = "ISOWithTZDateAdapter"
        private const val DATE_PATTERN =
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" //2018-12-26T12:34:28.000Z
        private const val TIME_ZONE = "GMT"
    }
}
