/*
 * Result of a video upload, bundling file details, checksum, duration, metadata and preview; only
 * uploadDate may be null.
 */
package com.lorrelix.checklist.core.net

data class VideoUploadResponse(
    val autodelete: Boolean,
    val contentType: String,
    val crc32: String,
    val durationInSeconds: Int,
    val links: List<Any>,
    val videoMetadata: VideoMetadata,
    val originalFileName: String,
    val overwrite: Boolean,
    val preview: VideoPreview,
    val size: Int,
    val tenant: String,
    val uid: String,
    val url: String,
    val uploadDate: String?
)
