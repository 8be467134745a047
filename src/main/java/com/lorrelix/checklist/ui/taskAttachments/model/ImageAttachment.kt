/*
 * Image attachment that carries, besides the base fields, an optional SourceAttachment and an
 * optional response name.
 */
package com.lorrelix.checklist.ui.taskAttachments.model

import com.lorrelix.checklist.core.model.network.SourceAttachment

class ImageAttachment(
        url: String,
        isDeletable: Boolean,
        name: String,
        uploadDate: String?,
        val source: SourceAttachment?,
        val responseName: String?
): Attachment(url, isDeletable, name, uploadDate)
