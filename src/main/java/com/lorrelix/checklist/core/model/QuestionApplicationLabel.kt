/*
 * Ties an application's answer to a question, category and checklist.
 */
package com.lorrelix.checklist.core.model

data class QuestionApplicationLabel(
    val applicationId: Long,
    val answer: String,
    var questionId: Long,
    var categoryId: Long,
    var checklistId: Long
)
