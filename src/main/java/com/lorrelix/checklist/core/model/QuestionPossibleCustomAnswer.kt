/*
 * Value for one custom answer option of a question; only categoryId and checklistId can change
 * after construction.
 */
package com.lorrelix.checklist.core.model

data class QuestionPossibleCustomAnswer(
    val id: Long,
    val active: Boolean,
    val applicationId: Long?,
    val coefficient: Float,
    val isNegative: Boolean,
    val orderNum: Long,
    val questionId: Long,
    val name: String,
    var categoryId: Long,
    var checklistId: Long,
)
