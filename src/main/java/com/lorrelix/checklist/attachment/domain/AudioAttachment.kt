/*
 * Audio attachment variant that adds a duration. Progress defaults to null and the error flag to
 * false.
 */
package com.lorrelix.checklist.attachment.domain

data class AudioAttachment(
    override val uid: String,
    override val url: String,
    override val name: String,
    override val mimeType: String,
    val durationInSeconds: Int,
    override val progress: Int? = null,
    override val errorWhileProgressed: Boolean? = false
) : Attachment
