/*
 * File attachment: the base attachment fields plus an optional file type string.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

class FileAttachment(
        url: String,
        isDeletable: Boolean,
        name: String,
        uploadDate: String?,
        val fileType: String?,
):Attachment(url, isDeletable, name, uploadDate)
