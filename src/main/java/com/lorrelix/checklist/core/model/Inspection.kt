/*
 * Bundles a checklist with its categories, criteria, catalog attributes and optional shop.
 */
package com.lorrelix.checklist.core.model

data class Inspection(
    val checklist: Checklist,
    val categories: List<InspectionCategory>,
    val checklistCriterion: List<ChecklistCriterion>,
    val checklistCatalogAttributes: List<CatalogAttributes>,
    val shop: Shop?
)
