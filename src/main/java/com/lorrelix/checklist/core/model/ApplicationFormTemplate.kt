/*
 * Pairs an id with a form template string and an optional usedFor value.
 */
package com.lorrelix.checklist.core.model

data class ApplicationFormTemplate(
    val id: Long,
    val formTemplate: String,
    val usedFor: String?
)
