/*
 * Holds a video upload's file name, size and content type, which defaults to video/mp4.
 */
package com.lorrelix.checklist.core.net

data class VideoUploadingInfo(
    val originalFileName: String,
    val size: Int,
    val contentType: String = "video/mp4"
)
