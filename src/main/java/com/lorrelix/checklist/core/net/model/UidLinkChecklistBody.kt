/*
 * Pairs one uid with a checklist id and a question id, with isReviewerAttachment defaulting to
 * false.
 */
package com.lorrelix.checklist.core.net.model

data class UidLinkChecklistBody(
    val uid: String,
    val checklistId: Long,
    val questionId: Long,
    val isReviewerAttachment: Boolean = false,
)
