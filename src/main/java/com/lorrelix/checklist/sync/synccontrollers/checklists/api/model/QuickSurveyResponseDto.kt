/*
 * Holds one quick survey response as immutable values, with dates kept as strings and optional
 * fields nullable.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.api.model

import com.lorrelix.checklist.core.net.model.quickSurvey.QuestionWithAnswersDto

/**
 * Data class equality and copy span all eighteen fields; answers can be null, distinct from an
 * empty list.
 */
data class QuickSurveyResponseDto(
    val id: String,
    val originalId: String?,
    val templateId: String,
    val creationDate: String,
    val finishDate: String?,
    val updateAt: String,
    val executorName: String,
    val finished: Boolean,
    val executorId: Long,
    val shopId: Long?,
    val type: String,
    val answers: List<QuestionWithAnswersDto>?,
    val applicationId: Long?,
    val questionAnswerId: Long?,
    val sumGradeResult: Int?,
    val maxGradeResult: Int?,
    val signatureRequired: Boolean?,
    val deleted: Boolean
)
