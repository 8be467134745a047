/*
 * Saves templates first and then refreshes categories from the server. If fetching categories
 * throws, the templates are already replaced but the stored categories remain unchanged.
 */
package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.model.Template
import com.lorrelix.checklist.data.TemplateRepo

class TemplateInteractor(
    private val templateCategoryRepository: TemplateCategoryRepository,
    private val templateRepo: TemplateRepo
) {

    suspend fun saveTemplatesWithCategories(templates: List<Template>) {
        templateRepo.deleteAndSave(templates)
        val categories = templateCategoryRepository.getCategories()
        templateCategoryRepository.deleteAndSave(categories)
    }
}
