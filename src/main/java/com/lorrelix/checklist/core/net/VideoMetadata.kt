/*
 * Content type and original file name describing an uploaded video.
 */
package com.lorrelix.checklist.core.net

data class VideoMetadata(
    val contentType: String,
    val originalFileName: String
)
