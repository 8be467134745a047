/*
 * Template category as a plain id and name pair, turned into an entity by asEntity.
 */
package com.lorrelix.checklist.core.model.network

data class TemplateCategory(
    val categoryId: Long,
    val categoryName: String
)
