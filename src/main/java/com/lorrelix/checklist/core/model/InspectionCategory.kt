package com.lorrelix.checklist.core.model

/**
 * Модель категории чек-листа с её вопросами и критериями
 */
data class InspectionCategory(
    val category: Category,
    val questions: List<InspectionCategoryQuestion>,
    val checklistCategoriesCriterion: List<ChecklistCategoryCriterion>
    )
