/*
 * Holds one quick survey's data for upload: its template, executor, shop, dates as strings and the
 * list of question answers.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class QuickSurveyUploadDto(
    val originalId: String?,
    val id: String?,
    val templateId: String,
    val creationDate: String,
    val finishDate: String?,
    val executorName: String,
    val executorId: Long,
    val shopId: Long?,
    val type: String,
    val answers: List<QuestionWithAnswersDto>,
    val applicationId: Long?,
    val questionAnswerId: Long?,
    val applicationInstanceId: String? = null
)
