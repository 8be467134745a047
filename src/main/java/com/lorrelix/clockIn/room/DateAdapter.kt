package com.lorrelix.clockIn.room

import com.lorrelix.checklist.core.net.serializers.GsonDateAdapter

internal class DateAdapter : GsonDateAdapter() {
    /**
     * Millisecond precision with no zone offset in the text; the zone comes from timeZone.
     */
    override val datePattern: String get() {
        return "yyyy-MM-dd'T'HH:mm:ss.SSS"
    }

    override val timeZone: String get() {
        return "GMT"
    }

    override val fallbackDatePattern: String? get() {
        return null
    }
}
