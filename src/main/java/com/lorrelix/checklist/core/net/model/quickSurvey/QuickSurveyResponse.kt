/*
 * Summary of one quick-survey instance: creation and finish times, each with its own offset
 * string, plus template, executor, shop and grade results.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

/**
 * Finish fields and grade totals are nullable, so an unfinished or ungraded survey can leave them
 * null.
 */
data class QuickSurveyResponse(
    val id: String,
    val creationDate: String,
    val creationDateOffset: String,
    val finishDate: String?,
    val finishDateOffset: String?,
    val finished: Boolean,
    val templateId: String,
    val templateName: String?,
    val executorId: Long,
    val executorName: String?,
    val shopId: Long,
    val shopName: String?,
    val withGrades: Boolean = false,
    val sumGradeResult: Int?,
    val maxGradeResult: Int?,
    val instanceTextResult: String?,
    val signatureRequired: Boolean = false,
)
