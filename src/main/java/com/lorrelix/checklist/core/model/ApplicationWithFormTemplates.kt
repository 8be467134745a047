/*
 * Groups an application's identity and active flag with its form template ids and view-settings
 * rows.
 */
package com.lorrelix.checklist.core.model

data class ApplicationWithFormTemplates(
    val id: Long,
    val applicationKey: String,
    val name: String,
    val active: Boolean,
    val formTemplates: List<String>,
    val viewSettings: List<ApplicationViewSettingsItem>
)
