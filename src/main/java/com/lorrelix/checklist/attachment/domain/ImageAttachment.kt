/*
 * Holds an image attachment as an Attachment, adding a nullable source and upload date; progress
 * and error flag have defaults.
 */
package com.lorrelix.checklist.attachment.domain

data class ImageAttachment(
    override val uid: String,
    override val url: String,
    override val name: String,
    override val mimeType: String,
    val source: String?,
    val uploadDate: Long?,
    override val progress: Int? = null,
    override val errorWhileProgressed: Boolean? = false
) : Attachment
