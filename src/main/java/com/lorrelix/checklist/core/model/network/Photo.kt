/*
 * Describes one uploaded media item: size, duration, type, upload date, URL, plus an optional
 * preview and source.
 */
package com.lorrelix.checklist.core.model.network

data class Photo(
    val durationInSeconds: Int,
    val size: Long,
    val type: String,
    val uid: String,
    val previewDTO: PreviewDTO?,
    val uploadDate: String,
    val url: String,
    val source: SourceAttachment?
)
