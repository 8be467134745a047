/*
 * Response body for one uploaded file with a given uid, carrying its url, VideoPreview and
 * duration.
 */
package com.lorrelix.checklist.core.net.model

import com.lorrelix.checklist.core.net.VideoPreview

data class UidLinkCategoryResponseBody(
    val uid: String,
    val url: String,
    val size: Int,
    val uploadDate: String,
    val preview: VideoPreview,
    val durationInSeconds: Int,
)
