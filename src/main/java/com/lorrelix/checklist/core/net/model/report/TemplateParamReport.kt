package com.lorrelix.checklist.core.net.model.report

/**
 * A checklist template offered as a report parameter.
 */
data class TemplateParamReport(
    val id: Int,
    val name: String
)
