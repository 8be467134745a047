package com.lorrelix.checklist.core.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * category is null when no row's id matches categoryId.
 */
data class TemplateWithCategory(
    @Embedded
    val template: Template,
    @Relation(parentColumn = "categoryId", entityColumn = "id")
    val category: TemplateCategoryEntity?
)
