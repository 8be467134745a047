/*
 * Shared UI type that exposes the domain attachment every variant carries.
 */
package com.lorrelix.checklist.comment.ui.model

import com.lorrelix.checklist.attachment.domain.Attachment

sealed interface AttachmentUI {
    val attachment: Attachment
}
