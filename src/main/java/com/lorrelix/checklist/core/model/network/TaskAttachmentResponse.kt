/*
 * Gson model of one task attachment; uploadDate is read through a nested date adapter, and the
 * other fields map by property name.
 */
package com.lorrelix.checklist.core.model.network

import com.google.gson.annotations.JsonAdapter
import com.lorrelix.checklist.core.net.serializers.GsonDateAdapter
import java.util.Date

data class TaskAttachmentResponse(
    val uid: String,
    val url: String,
    val name: String,
    val type: String,
    val durationInSeconds: Int? = null,
    val preview: VideoPreview? = null,
    val size: Long? = null,
    val source: String? = null,
    @JsonAdapter(DateAdapter::class)
    val uploadDate: Date? = null
) {
    data class VideoPreview(val url: String? = null)

    /**
     * Gives GsonDateAdapter, for uploadDate, a main pattern with milliseconds, a fallback pattern
     * without them, and the UTC time zone.
     */
    private class DateAdapter : GsonDateAdapter() {
        override fun getDatePattern(): String = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        override fun getFallbackDatePattern(): String = "yyyy-MM-dd'T'HH:mm:ss"
        override fun getTimeZone(): String = "UTC"
    }
}
