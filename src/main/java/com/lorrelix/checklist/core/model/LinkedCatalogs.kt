package com.lorrelix.checklist.core.model

/**
 * Модель привязанного справочника: идентификатор схемы и псевдоним значения
 */
data class LinkedCatalogs(
    val schemaId: Long?,
    val valueAlias: String?
)
