/*
 * Holds one display setting nested in ApplicationResponse.viewSettings; only sourceId and
 * formTemplateId may be null.
 */
package com.lorrelix.checklist.applications.api.model

data class ViewSettingsResponse(
    val id: Long,
    val collapsable: Boolean,
    val fontStyle: String,
    val rowNumber: Long,
    val ruleType: String,
    val showLabel: Boolean,
    val sourceId: String?,
    val sourceType: String,
    val formTemplateId: String?
)
