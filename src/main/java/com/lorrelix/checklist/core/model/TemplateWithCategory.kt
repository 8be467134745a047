package com.lorrelix.checklist.core.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * category is null when no row's groupIdInTemplate matches templateGroupGuid.
 */
data class TemplateWithCategory(
    @Embedded
    val template: Template,
    @Relation(parentColumn = "templateGroupGuid", entityColumn = "groupIdInTemplate")
    val category: TemplateCategoryEntity?
)
