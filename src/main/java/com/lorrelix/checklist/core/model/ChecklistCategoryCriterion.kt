/*
 * Result text for a gradeFrom–gradeTo range in one checklist category.
 */
package com.lorrelix.checklist.core.model

data class ChecklistCategoryCriterion(
    val id: Long,
    val gradeFrom: Long,
    val gradeTo: Long,
    val resultText: String,
    val categoryId: Long,
    val checklistId: Long
)
