/*
 * Checklist with its categories, dates, grades, resolver and gallery-attachment settings; the
 * nullable text fields default to null, so callers may leave them out.
 */
package com.lorrelix.checklist.core.model.network

import com.lorrelix.checklist.core.model.CatalogAttributesRequest

data class ChecklistNetwork(
    val id: Long,
    val actualFinishDate: Long,
    val categories: List<CategoryNetwork>,
    val divisionName: String? = null,
    val finishDate: Long,
    val grade: Double,
    val newGrade: Double?,
    val gradeProcessor: String,
    val regionDirNames: String? = null,
    val regionName: String? = null,
    val resolverFio: String? = null,
    val resolverId: Int,
    val shopDirName: String? = null,
    val shopLocality: String? = null,
    val templateName: String? = null,
    var catalogAttributes: List<CatalogAttributesRequest>? = null,
    val criteriaResultText: String? = null,
    val statusName: String? = null,
    val settingsLoadAttachFromGallery: List<SettingsLoadAttachFromGallery>
)
