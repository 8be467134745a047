/*
 * Server's description of an uploaded attachment; preview URL and duration may be absent.
 */
package com.lorrelix.checklist.comment.data.api.messageattachment

data class MessageAttachmentResponse(
    val uid: String,
    val name: String,
    val url: String,
    val size: Long,
    val mimeType: String,
    val previewImageUrl: String?,
    val durationInSeconds: Int?,
)
