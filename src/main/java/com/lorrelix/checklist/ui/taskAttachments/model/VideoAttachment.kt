/*
 * Video attachment: the base fields plus an optional duration text, which VideoViewHolder shows
 * beside the thumbnail.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

class VideoAttachment(
        url: String,
        isDeletable: Boolean,
        name: String,
        uploadDate: String?,
        val duration: String?
) : Attachment(url, isDeletable, name, uploadDate)
