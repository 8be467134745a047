/*
 * Carries a new visit's dates, shop, comment and attachments, reusing the attachment response
 * model.
 */
package com.lorrelix.checklist.core.net.model.visit

data class CreateVisitBody(
    val startDate: String,
    val endDate: String,
    val shopId: Long,
    val comment: String,
    val attachments: List<AttachmentVisitResponse>,
)
