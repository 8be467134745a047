/*
 * Data class joining a ManualTaskWithExecutable with two Result-wrapped attachment lists, one
 * before and one after.
 */
package com.lorrelix.checklist.model.task

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.util.Result

data class ClaimWithAttachmetns(
    val manualTask: ManualTaskWithExecutable,
    val attachmentsBefore: Result<List<Attachment>>,
    val attachmentsAfter: Result<List<Attachment>>
)
