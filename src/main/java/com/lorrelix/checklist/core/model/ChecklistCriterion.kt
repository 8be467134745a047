/*
 * Result text for a gradeFrom–gradeTo range, tied only to checklistId.
 */
package com.lorrelix.checklist.core.model

data class ChecklistCriterion(
    val id: Long,
    val gradeFrom: Long,
    val gradeTo: Long,
    val resultText: String,
    val checklistId: Long
)
