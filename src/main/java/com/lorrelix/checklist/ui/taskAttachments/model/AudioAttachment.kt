/*
 * Audio attachment: the base attachment fields plus an optional duration kept as text.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

class AudioAttachment(
    url: String,
    isDeletable: Boolean,
    name: String,
    uploadDate: String?,
    val duration: String?
) : Attachment(url, isDeletable, name, uploadDate)
