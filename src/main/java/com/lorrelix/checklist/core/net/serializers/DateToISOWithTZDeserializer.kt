package com.lorrelix.checklist.core.net.serializers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import java.io.IOException
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateToISOWithTZDeserializer : JsonDeserializer<Date>() {
    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): Date? {
        // Null or empty token text gives null instead of a parse error.
        if (jp.text == null || jp.text.length == 0) {
            return null
        }
        // Text such as "2018-12-26T12:34:28.000+0300" is read with its millis and offset. Other
        // text falls back to a pattern that stops at seconds, read in the default time zone.
        val zoned = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
        zoned.parse(jp.text, ParsePosition(0))?.let { return it }
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        try {
            return format.parse(jp.text)
        } catch (ex: ParseException) {
            // An unparseable value is logged and becomes null instead of throwing.
            ex.printStackTrace()
        }
        return null
    }
}
