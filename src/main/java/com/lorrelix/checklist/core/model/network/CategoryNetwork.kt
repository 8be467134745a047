/*
 * Category that holds its questions; criteriaResultText and grade may be null.
 */
package com.lorrelix.checklist.core.model.network

data class CategoryNetwork(
    val id: Long,
    val name: String,
    val questions: List<QuestionNetwork>,
    val criteriaResultText: String?,
    val grade: Double?,
)
