/*
 * Holds a file attachment as an Attachment, adding its size in bytes; progress and the error flag
 * default to null and false.
 */
package com.lorrelix.checklist.attachment.domain

data class FileAttachment(
    override val uid: String,
    override val url: String,
    override val name: String,
    override val mimeType: String,
    val sizeInBytes: Long,
    override val progress: Int? = null,
    override val errorWhileProgressed: Boolean? = false
) : Attachment
