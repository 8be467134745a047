/*
 * Keys answer data to a required question id; each other field is nullable and defaults to null.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class QuestionWithAnswersDto(
    val questionId: String,
    val answers: List<String>? = null,
    val fileAnswers: List<AttachmentDto>? = null,
    val customAnswer: String? = null,
    val comment: String? = null,
    val updateAt: String? = null,
    val labels: Map<String, String>? = null
)
