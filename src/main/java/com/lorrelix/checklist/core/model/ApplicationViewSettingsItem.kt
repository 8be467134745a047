/*
 * Immutable value describing one view-settings row: the source it shows, its font style, row
 * number, and label and collapse flags.
 */
package com.lorrelix.checklist.core.model

data class ApplicationViewSettingsItem(
    val applicationViewSettingsId: Long,
    val id: Long,
    val collapsable: Boolean,
    val fontStyle: ViewSettingsFontStyle,
    val rowNumber: Long,
    val showLabel: Boolean,
    val sourceId: String,
    val formTemplateId: String?,
    val sourceType: String?,
    val ruleType: String?
)
