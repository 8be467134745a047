/*
 * Describes a video preview by content type, size, uid and url.
 */
package com.lorrelix.checklist.core.net

data class VideoPreview(
    val contentType: String,
    val size: Int,
    val uid: String,
    val url: String
)
