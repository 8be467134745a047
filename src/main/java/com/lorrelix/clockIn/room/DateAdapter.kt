/*
 * Gives the Gson date adapter base a millisecond-precision pattern with no zone suffix, read and
 * written in GMT, and null for the fallback pattern.
 */
package com.lorrelix.clockIn.room

import com.lorrelix.checklist.core.net.serializers.GsonDateAdapter

internal class DateAdapter : GsonDateAdapter() {
    override fun getDatePattern(): String {
        return "yyyy-MM-dd'T'HH:mm:ss.SSS"
    }

    override fun getTimeZone(): String {
        return "GMT"
    }

    override fun getFallbackDatePattern(): String? {
        return null
    }
}
