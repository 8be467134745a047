package com.lorrelix.checklist.core.model

/**
 * Доменная модель категории шаблона.
 */
data class TemplateCategoryEntity(
    val id: Long,
    val name: String
)
