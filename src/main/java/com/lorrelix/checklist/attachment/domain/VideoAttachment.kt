/*
 * Holds a video attachment with its duration and preview URL; progress and error flag have no
 * defaults, so callers must supply both.
 */
package com.lorrelix.checklist.attachment.domain

data class VideoAttachment(
    override val uid: String,
    override val url: String,
    override val name: String,
    override val mimeType: String,
    val durationInSeconds: Int,
    val previewUrl: String,
    override val progress: Int?,
    override val errorWhileProgressed: Boolean?
) : Attachment
