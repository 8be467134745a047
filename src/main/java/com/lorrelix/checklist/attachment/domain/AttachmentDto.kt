package com.lorrelix.checklist.attachment.domain

/**
 * Flat transport shape: fields not used by a media type stay null, but errorWhileProgressed
 * defaults to false.
 */
data class AttachmentDto(
    val uid: String,
    val name: String,
    val url: String,
    val mimeType: String,

    val durationInSeconds: Int? = null, // for audio/video
    val previewUrl: String? = null, // for video

    val sizeInBytes: Long? = null, // for file
    val source: String? = null, // for image
    val uploadDate: Long? = null, // for image

    val progress: Int? = null,
    val errorWhileProgressed: Boolean? = false,
)
