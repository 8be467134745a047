/*
 * Pairs a template category's id with its display name.
 */
package com.lorrelix.checklist.core.model

data class TemplateCategoryInfo(
    val id: Long,
    val name: String,
)
