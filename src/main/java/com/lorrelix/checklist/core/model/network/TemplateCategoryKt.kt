/*
 * Maps a network TemplateCategory to a TemplateCategoryEntity, passing the id and then the name by
 * position.
 */
@file:JvmName("TemplateCategoryKt")

package com.lorrelix.checklist.core.model.network

import com.lorrelix.checklist.core.model.TemplateCategoryEntity

val TemplateCategory.asEntity: TemplateCategoryEntity
    get() {
        // Each read of asEntity builds a new entity.
        return TemplateCategoryEntity(
            this.categoryId,
            this.categoryName
        )
    }
