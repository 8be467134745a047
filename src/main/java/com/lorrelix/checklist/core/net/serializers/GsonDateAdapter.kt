package com.lorrelix.checklist.core.net.serializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Serializes/deserializes a [Date] to/from a string, using the [com.google.gson.TypeAdapter] pattern.
 */
internal abstract class GsonDateAdapter : TypeAdapter<Date>() {

    /**
     * The pattern given to a [SimpleDateFormat], used by this adapter to convert between the JSON string and a
     * Java [Date] object.
     *
     * @return the date pattern to use for serialization and deserialization
     */
    protected abstract fun getDatePattern(): String

    /**
     * The time zone given to a [java.util.TimeZone], used by [SimpleDateFormat], to offset the date to a local time.
     * See [TimeZone.getTimeZone] for format.
     *
     * @return the time zone in which to parse dates
     */
    protected abstract fun getTimeZone(): String

    /**
     * The fallback pattern given to a [SimpleDateFormat], used by this adapter to convert between the JSON string
     * and a Java [Date] object. Will only be used if the primary [datePattern] fails.
     *
     * @return the fallback date pattern to use for deserialization
     */
    protected abstract fun getFallbackDatePattern(): String?


    private val simpleDateFormat: SimpleDateFormat by lazy {
        // Lazy, so the abstract properties are read only after the subclass has initialized them.
        // Reading them in the base constructor would see null.
        SimpleDateFormat(getDatePattern(), Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(this@GsonDateAdapter.getTimeZone())
        }
    }

    private val fallbackDateFormat: SimpleDateFormat? by lazy {
        if (getFallbackDatePattern() == null) {
            null
        } else {
            SimpleDateFormat(getFallbackDatePattern(), Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone(this@GsonDateAdapter.getTimeZone())
            }
        }
    }


    override fun write(out: JsonWriter?, value: Date?) {
        // A null date emits nothing at all, not a JSON null.
        if (out == null || value == null) return
        out.value(format(value))
    }

    override fun read(`in`: JsonReader?): Date {
        // A missing reader yields the current time, not null.
        if (`in` == null) return Date()

        return parse(`in`.nextString()) ?: Date()
    }

    @Synchronized
    private fun parse(date: String): Date? {
        return try {
            // parse(String) throws ParseException rather than returning null, so bad input reaches
            // the catch.
            simpleDateFormat.parse(date)!!
        } catch (e: ParseException) {
            // If the fallback also fails, its own exception propagates. With no fallback, the
            // primary exception is rethrown.
            fallbackDateFormat?.parse(date) ?: throw e
        }
    }

    @Synchronized
    private fun format(date: Date): String = simpleDateFormat.format(date)

}
