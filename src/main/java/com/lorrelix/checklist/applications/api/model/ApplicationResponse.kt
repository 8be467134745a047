/*
 * Holds one application as returned by getAllApplications; the extensions in ApplicationResponseKt
 * turn it into local models.
 */
package com.lorrelix.checklist.applications.api.model

import com.lorrelix.checklist.core.model.FormsResponse

data class ApplicationResponse(
    val id: Long,
    val applicationKey: String,
    val name: String,
    val active: Boolean,
    val formTemplates: List<String>?,
    val viewSettings: List<ViewSettingsResponse>,
    val usedFor: String?,
    val ruleType: String?,
    val forms: List<FormsResponse>?
)
