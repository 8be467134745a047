/*
 * Immutable value pairing a template instance id with an optional name.
 */
package com.lorrelix.checklist.core.model

data class SurveyTemplate(
    val instanceId: String,
    val name: String?
)
