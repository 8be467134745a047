/*
 * Carries a position plus Result-wrapped before and after attachment lists; plain class, so
 * equality is by reference.
 */
package com.lorrelix.checklist.model.task

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.util.Result

class ClaimAttachmentsUpdate(
    val position: Int,
    val attachmentsBefore: Result<List<Attachment>>,
    val attachmentsAfter: Result<List<Attachment>>
)
