/*
 * Data class pairing a ManualTaskWithExecutable with one Result-wrapped list of its attachments.
 */
package com.lorrelix.checklist.model.task

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.util.Result

data class ManualTaskWithAttachments(
    val manualTask: ManualTaskWithExecutable,
    val attachments: Result<List<Attachment>>
)
