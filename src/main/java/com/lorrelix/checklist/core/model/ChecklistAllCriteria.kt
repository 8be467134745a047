/*
 * Pairs checklist-level criteria with per-category criteria in one value.
 */
package com.lorrelix.checklist.core.model

data class ChecklistAllCriteria(
    val checklistCriteria: List<ChecklistCriterion>,
    val categoryCriteria: List<ChecklistCategoryCriterion>
)
