package com.lorrelix.checklist.core.net.model

import com.lorrelix.checklist.core.model.network.TaskAttachmentListResponse

/**
 * The attachments of one task or response, as the attachment service returns them.
 */
typealias TaskAttachmentsResponse = TaskAttachmentListResponse
