/*
 * Bundles a checklist with its template category info, which may be null.
 */
package com.lorrelix.checklist.core.model

data class ChecklistWithTemplateCategory(
    val checklist: Checklist,
    val templateCategory: TemplateCategoryInfo?
)
