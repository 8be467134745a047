/*
 * Pairs an average grade value with a template's id and name.
 */
package com.lorrelix.checklist.core.net

data class AvgProcessGradePercent(
    val avgGrade: Double,
    val templateId: Long,
    val templateName: String
)
