/*
 * Holds one task instance as plain values: ids, executor and shop, date strings with separate
 * offset strings, grade totals, flags, and nested lists of catalog values, questions and answers,
 * with most fields nullable.
 */
package com.lorrelix.checklist.core.net.model

import com.lorrelix.checklist.core.net.model.quickSurvey.QuestionWithAnswersDto
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyQuestionResponse

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so instances differ
 * if any flag or list element differs; no date or grade is parsed or derived here.
 */
data class TaskInstanceQuestionAnswers(
    val id: String,
    val templateId: String,
    val updateAt: String?,
    val sumGradeResult: Int?,
    val maxGradeResult: Int?,
    val percentGradeResult: Int?,
    val shopId: Long?,
    val type: String?,
    val executorName: String,
    val shopName: String?,
    val creationDate: String?,
    val creationDateTimeOffset: String?,
    val finished: Boolean,
    val signatureRequired: Boolean?,
    val loadFromGalleryProhibited: Boolean?,
    val applicationInstanceId: String?,
    val orderNum: Long?,
    val addedAutomatically: Boolean?,
    val catalogValues: List<CatalogValuesInstance>?,
    val questions: List<QuickSurveyQuestionResponse>?,
    val answers: List<QuestionWithAnswersDto>?,
    val finishDate: String?,
    val executorId: Long,
    val questionAnswerId: Long?,
    val applicationId: Long?,
    val finishDateOffset: String?,
    val originalId: String?,
    val deleted: Boolean,
    val detMirDTOId: String?
)
