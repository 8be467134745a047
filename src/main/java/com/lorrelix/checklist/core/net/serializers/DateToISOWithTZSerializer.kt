/*
 * Jackson serializer that writes a Date as a JSON string in ISO_WITH_TZ form, with the offset of
 * the device's default time zone, or writes JSON null when the value is null.
 */
package com.lorrelix.checklist.core.net.serializers

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateToISOWithTZSerializer : JsonSerializer<Date>() {
    override fun serialize(value: Date?, jgen: JsonGenerator, provider: SerializerProvider) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat(ISO_WITH_TZ, Locale.ENGLISH)
        if (value != null) {
            jgen.writeString(format.format(value))
        } else {
            jgen.writeNull()
        }
    }
}
