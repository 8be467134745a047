/*
 * Immutable grade value tied to one template's id and name.
 */
package com.lorrelix.checklist.core.net

data class ProcessGradePercent(
    val clGrade: Double,
    val templateId: Long,
    val templateName: String)
