/*
 * Carries a template's data as a value type; only active and deleted are var, so just those two
 * can change after construction.
 */
package com.lorrelix.checklist.core.net.model.quickSurvey

data class TemplateResponse(
    val id: String,
    val type: String,
    val categoryName: String?,
    val name: String,
    var active: Boolean,
    var deleted: Boolean,
    val updateAt: String,
    val withGrades: Boolean,
    val showGrades: Boolean,
    val gradeConditions: List<TemplateGradeConditionResponse>?,
    val signatureRequired: Boolean,
    val loadFromGalleryProhibited: Boolean
)
